/*
 * Loads a texture atlas and a skeleton JSON file from paths and a file type that subclasses
 * supply, then builds the skeleton, a bounds object and an AnimationState from the loaded data.
 * Every lateinit field is assigned in create, so no other member may run before it; onCreated is
 * the subclass hook and runs last, after ready is set. Each resize rescales the skeleton to fit
 * the window, recentres it and resets the camera. Each render call advances the animation state by
 * the frame delta, applies it to the skeleton and draws through renderSkeleton inside one batch
 * begin/end pair.
 */
package spine.scene

import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.Files
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.math.Vector3
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.SkeletonJson
import com.esotericsoftware.spine.Skeleton
import com.esotericsoftware.spine.SkeletonData
import com.esotericsoftware.spine.SkeletonRenderer
import com.esotericsoftware.spine.SkeletonRendererDebug
import com.esotericsoftware.spine.utils.TwoColorPolygonBatch

/**
 * 骨骼总场景基类,封装骨骼创建等公共逻辑,外部可以重写渲染具体内容
 */
abstract class SpineSceneBase : ApplicationAdapter() {

    /**
     * 正交摄像头实例
     */
    lateinit var camera: OrthographicCamera

    /**
     * sprite batch 实例
     */
    lateinit var batch: TwoColorPolygonBatch

    /**
     * 骨骼渲染器
     */
    lateinit var renderer: SkeletonRenderer

    /**
     * 骨骼 DEBUG 渲染器
     */
    lateinit var debugRenderer: SkeletonRendererDebug

    /**
     * 资源贴图
     */
    lateinit var atlas: TextureAtlas

    lateinit var skeletonData: SkeletonData
    lateinit var skeleton: Skeleton
    lateinit var bounds: com.esotericsoftware.spine.SkeletonBounds
    lateinit var state: AnimationState
    /**
     * Set only by updateSkeletonPosition, so it stays 0 until the first resize.
     */
    var skeletonTop = 0f
    /**
     * Becomes true only at the end of create, once loading has succeeded; setSkin refuses to work
     * while it is false.
     */
    var ready = false
    val tag: String = this::class.java.simpleName
    abstract fun getAtlasPath(): String
    abstract fun getSkeletonPath(): String
    /**
     * The same file type is used to resolve both the atlas and the skeleton file.
     */
    abstract fun getFileType(): Files.FileType
    /**
     * setAnimation queues this name to loop on track 0 after each one-shot animation.
     */
    abstract fun getDefaultAnimName(): String
    open fun onCreated() {}
    /**
     * Uses the smaller of the two view-to-skeleton ratios, so the skeleton fits on both axes. For
     * example, a 1080x1920 view with values of 540 and 1280 gives scaleX 2.0 and scaleY 1.5, so
     * the result is 1.5. A zero skeleton dimension makes the float division give Infinity.
     */
    fun computeScale(): Float {
        val viewHeight = Gdx.graphics.height
        val viewWidth = Gdx.graphics.width
        val skeletonHeight = skeletonData.getHeight()
        val skeletonWidth = skeletonData.getWidth()
        Gdx.app.debug(tag, "viewHeight=$viewHeight viewWidth=$viewWidth skeletonHeight=$skeletonHeight skeletonWidth=$skeletonWidth")
        val scaleX = viewWidth / skeletonWidth
        val scaleY = viewHeight / skeletonHeight
        val dragScale = if (scaleX < scaleY) scaleX else scaleY
        return dragScale
    }

    fun isDebugEnabled(): Boolean {
        return false
    }

    /**
     * The order of steps matters: the atlas must exist before SkeletonJson is built over it, and
     * skeletonData must be read before the skeleton and the state data are made from it.
     */
    override fun create() {
        super.create()
        camera = OrthographicCamera()
        batch = TwoColorPolygonBatch()
        renderer = SkeletonRenderer()
        renderer.setPremultipliedAlpha(true)
        debugRenderer = SkeletonRendererDebug()
        debugRenderer.setBoundingBoxes(false)
        debugRenderer.setRegionAttachments(false)
        //构建图集
        val atlasFile = Gdx.files.getFileHandle(getAtlasPath(), getFileType())
        atlas = TextureAtlas(atlasFile)
        val atlasLoader = SkeletonJson(atlas)
        val skeletonFile = Gdx.files.getFileHandle(getSkeletonPath(), getFileType())
        skeletonData = atlasLoader.readSkeletonData(skeletonFile)
        skeleton = Skeleton(skeletonData)
        bounds = com.esotericsoftware.spine.SkeletonBounds()
        val stateData = com.esotericsoftware.spine.AnimationStateData(skeletonData)
        stateData.setDefaultMix(0.3f)
        state = AnimationState(stateData)
        ready = true
        onCreated()
    }

    /**
     * The isInitialized guards let dispose run even if create failed before these fields were
     * assigned; the batch, the debug shape renderer and the atlas are released here.
     */
    override fun dispose() {
        super.dispose()
        if (this::batch.isInitialized) {
            batch.dispose()
        }
        if (this::debugRenderer.isInitialized) {
            debugRenderer.getShapeRenderer().dispose()
        }
        if (this::atlas.isInitialized) {
            atlas.dispose()
        }
    }

    /**
     * Converts a y-down screen point to world coordinates through the camera, then recomputes the
     * bounds from the skeleton's current pose on every call. It returns null when bounds.aabbContainsPoint rejects
     * the point.
     */
    fun hitTest(screenX: Int, screenY: Int): com.esotericsoftware.spine.attachments.BoundingBoxAttachment? {
        val vector = Vector3(screenX.toFloat(), screenY.toFloat(), 0f)
        camera.unproject(vector)
        bounds.update(skeleton, true)
        return if (bounds.aabbContainsPoint(vector.x, vector.y)) {
            bounds.containsPoint(vector.x, vector.y)
        } else {
            null
        }
    }

    /**
     * Returns null without touching the state when the name is not found in skeletonData.
     */
    fun playAnimation(trackIndex: Int, animationName: String, loop: Boolean): AnimationState.TrackEntry? {
        val animation = skeletonData.findAnimation(animationName) ?: return null
        return state.setAnimation(trackIndex, animation, loop)

    }

    /**
     * Plays the named animation once on trackIndex, then queues the default animation looping on
     * track 0 with no delay, whatever trackIndex was. An unknown name does nothing; a missing
     * default name leaves only the one-shot animation.
     */
    fun setAnimation(trackIndex: Int, animationName: String) {
        val currentAnim = skeletonData.findAnimation(animationName) ?: return
        state.setAnimation(trackIndex, currentAnim, false)
        //恢复默认状态,避免播放完成后直接消失
        val defaultAnim = skeletonData.findAnimation(getDefaultAnimName()) ?: return
        state.addAnimation(0, defaultAnim, true, 0f)
    }

    /**
     * The state is advanced before it is applied, and skeleton.updateWorldTransform() runs after apply and before
     * drawing. The camera is updated before its combined matrix is copied into the batch.
     */
    override fun render() {
        super.render()
        //获取动画播放器请求绘图的时间
        val delta = Gdx.graphics.deltaTime
        //根据动画播放器中的数据生成当前帧画面
        state.update(delta)
        //清空画布
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
        //渲染骨骼动画
        state.apply(skeleton)
        skeleton.updateWorldTransform()
        camera.update()
        batch.projectionMatrix.set(camera.combined)
        batch.begin()
        renderSkeleton(batch)
        batch.end()
        if (isDebugEnabled()) {
            val debugRender = debugRenderer
            val shapeRenderer = debugRender.getShapeRenderer()
            shapeRenderer.projectionMatrix = camera.combined
            debugRender.draw(skeleton)
        }
    }

    /**
     * Called between batch.begin and batch.end, so an override must draw into the given batch and
     * must not begin it again.
     */
    open fun renderSkeleton(batch: TwoColorPolygonBatch) {
        renderer.draw(batch, skeleton)
    }

    override fun pause() {
        super.pause()
    }

    override fun resume() {
        super.resume()
    }

    /**
     * The scale is set before the position is computed. setToOrtho(false) then sizes the camera to
     * the current Gdx.graphics width and height.
     */
    override fun resize(width: Int, height: Int) {
        super.resize(width, height)
        updateScale()
        updateSkeletonPosition()
        camera.setToOrtho(false)
    }

    /**
     * Puts x at half the window width and centres the product data.height * scaleY vertically. For
     * example, a height of 1920 and a product of 1500 give offsetY 210.
     */
    open fun updateSkeletonPosition() {
        //重新获取位置数据
        val skeletonHeight = skeleton.getData().getHeight() * skeleton.getScaleY()
        val offsetX = Gdx.graphics.width / 2f
        val offsetY = (Gdx.graphics.height - skeletonHeight) / 2
        skeleton.setPosition(offsetX, offsetY)
        skeletonTop = skeleton.getY() + skeleton.getData().getHeight() * skeleton.getScaleY()
    }

    /**
     * The same value is applied on both axes, so the aspect ratio is kept.
     */
    open fun updateScale() {
        val scale: Float = computeScale()
        Gdx.app.debug(tag, "scale=$scale")
        skeleton.setScale(scale, scale)
    }

    /**
     * Returns false before create finishes, for an empty name, or when skeletonData.findSkin finds no
     * match. It calls skeleton.setSkin and returns true only after all three checks pass.
     */
    fun setSkin(skinName: String): Boolean {
        if (!ready) {
            return false
        }
        if (skinName.isEmpty()) {
            return false
        }
        val skin = skeletonData.findSkin(skinName)
        if (skin == null) {
            return false
        }
        skeleton.setSkin(skinName)
        return true
    }

    /**
     * The value is stored as given, with no clamping, and affects every later draw.
     */
    fun setSkeletonAlpha(alpha: Float) {
        skeleton.getColor().a = alpha
    }
}
