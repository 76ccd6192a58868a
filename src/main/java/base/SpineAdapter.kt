package base

import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.Files
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.AnimationStateData
import com.esotericsoftware.spine.Skeleton
import com.esotericsoftware.spine.SkeletonBinary
import com.esotericsoftware.spine.SkeletonBounds
import com.esotericsoftware.spine.SkeletonData
import com.esotericsoftware.spine.SkeletonRenderer
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment

/**
 * libGDX scene of one Spine skeleton: loads the atlas and the binary skeleton from the paths the
 * subclass gives, keeps it scaled to the view and placed at the bottom centre, advances its
 * AnimationState every frame and draws it in one batch. Subclasses draw around it in draw().
 */
abstract class SpineAdapter : ApplicationAdapter() {

    private lateinit var camera: OrthographicCamera
    private lateinit var batch: PolygonSpriteBatch
    private lateinit var renderer: SkeletonRenderer
    private lateinit var atlas: TextureAtlas
    private lateinit var skeletonData: SkeletonData
    private lateinit var skeleton: Skeleton
    private lateinit var state: AnimationState
    private val bounds = SkeletonBounds()
    private var skeletonX = 0f

    abstract fun atlasPath(): String

    abstract fun skeletonPath(): String

    abstract fun defaultAnimation(): String

    open fun fileType(): Files.FileType = Files.FileType.Internal

    fun tag(): String = javaClass.simpleName

    fun skeleton(): Skeleton = skeleton

    fun skeletonData(): SkeletonData = skeletonData

    fun animationState(): AnimationState = state

    fun viewHeight(): Float = Gdx.graphics.height.toFloat()

    fun setSkeletonX(x: Float) {
        skeletonX = x
    }

    override fun create() {
        setup()
    }

    /** Loads the skeleton and its animation state; subclasses add their own scene after super. */
    open fun setup() {
        camera = OrthographicCamera()
        camera.setToOrtho(false, Gdx.graphics.width.toFloat(), Gdx.graphics.height.toFloat())
        batch = PolygonSpriteBatch()
        renderer = SkeletonRenderer()
        atlas = TextureAtlas(Gdx.files.getFileHandle(atlasPath(), fileType()))
        skeletonData = SkeletonBinary(atlas).readSkeletonData(Gdx.files.getFileHandle(skeletonPath(), fileType()))
        skeleton = Skeleton(skeletonData)
        state = AnimationState(AnimationStateData(skeletonData))
        scaleSkeleton()
        positionSkeleton()
    }

    /** Fits the skeleton's width to the view. */
    open fun scaleSkeleton() {
        val scale = Gdx.graphics.width / skeletonData.width
        skeleton.setScale(scale, scale)
    }

    /** Bottom centre of the view. */
    open fun positionSkeleton() {
        skeleton.setPosition(Gdx.graphics.width / 2f, 0f)
        setSkeletonX(skeleton.x)
    }

    /** Plays the animation once on the track, then the default animation loops again. */
    fun playAnimation(trackIndex: Int, animationName: String): AnimationState.TrackEntry? {
        val entry = setAnimation(trackIndex, animationName, false) ?: return null
        state.addAnimation(trackIndex, defaultAnimation(), true, 0f)
        return entry
    }

    /** Sets the animation on the track, or nothing when the skeleton has no animation of that name. */
    fun setAnimation(trackIndex: Int, animationName: String, loop: Boolean): AnimationState.TrackEntry? {
        if (skeletonData.findAnimation(animationName) == null) {
            return null
        }
        return state.setAnimation(trackIndex, animationName, loop)
    }

    /** The bounding-box area of the skeleton under a touch (screen coordinates, y down), if any. */
    fun findArea(screenX: Int, screenY: Int): BoundingBoxAttachment? {
        bounds.update(skeleton, true)
        return bounds.containsPoint(screenX.toFloat(), Gdx.graphics.height - screenY.toFloat())
    }

    override fun render() {
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f)
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
        state.update(Gdx.graphics.deltaTime)
        state.apply(skeleton)
        skeleton.updateWorldTransform()
        camera.update()
        batch.projectionMatrix = camera.combined
        batch.begin()
        draw(batch)
        batch.end()
    }

    open fun draw(batch: Batch) {
        renderer.draw(batch, skeleton)
    }

    override fun resize(width: Int, height: Int) {
        camera.setToOrtho(false, width.toFloat(), height.toFloat())
        scaleSkeleton()
        positionSkeleton()
    }

    override fun dispose() {
        atlas.dispose()
        batch.dispose()
    }
}
