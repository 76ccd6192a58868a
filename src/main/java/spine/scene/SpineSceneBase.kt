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
import u1.g_2
import u1.i_2
import u1.j_2
import u1.k_2
import w1.h_2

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
    lateinit var batch: h_2

    /**
     * 骨骼渲染器
     */
    lateinit var renderer: j_2

    /**
     * 骨骼 DEBUG 渲染器
     */
    lateinit var debugRenderer: k_2

    /**
     * 资源贴图
     */
    lateinit var atlas: TextureAtlas

    lateinit var skeletonData: i_2
    lateinit var skeleton: g_2
    lateinit var bounds: u1.h_2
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
        val skeletonHeight = skeletonData.p()
        val skeletonWidth = skeletonData.y()
        Gdx.app.debug(tag, "viewHeight=$viewHeight viewWidth=$viewWidth skeletonHeight=$skeletonHeight skeletonWidth=$skeletonWidth")
        val scaleX = viewWidth / skeletonWidth.toFloat()
        val scaleY = viewHeight / skeletonHeight.toFloat()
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
        batch = h_2()
        renderer = j_2()
        renderer.g(true)
        debugRenderer = k_2()
        debugRenderer.d(false)
        debugRenderer.k(false)
        //构建图集
        val atlasFile = Gdx.files.getFileHandle(getAtlasPath(), getFileType())
        atlas = TextureAtlas(atlasFile)
        val atlasLoader = SkeletonJson(atlas)
        val skeletonFile = Gdx.files.getFileHandle(getSkeletonPath(), getFileType())
        skeletonData = atlasLoader.readSkeletonData(skeletonFile)
        skeleton = g_2(skeletonData)
        bounds = u1.h_2()
        val stateData = u1.a_2(skeletonData)
        stateData.d(0.3f)
        state = AnimationState(stateData)
        ready = true
        onCreated()
    }

    /**
     * The isInitialized guard lets dispose run even if create failed before the atlas was
     * assigned; the atlas is the only resource released here.
     */
    override fun dispose() {
        super.dispose()
        if (this::atlas.isInitialized) {
            atlas.dispose()
        }
    }

    /**
     * Converts a y-down screen point to world coordinates through the camera, then recomputes the
     * bounds from the skeleton's current pose on every call. It returns null when bounds.b rejects
     * the point.
     */
    fun hitTest(screenX: Int, screenY: Int): v1.d? {
        val vector = Vector3(screenX.toFloat(), screenY.toFloat(), 0f)
        camera.unproject(vector)
        bounds.r(skeleton, true)
        return if (bounds.b(vector.x, vector.y)) {
            bounds.e(vector.x, vector.y)
        } else {
            null
        }
    }

    /**
     * Returns null without touching the state when the name is not found in skeletonData.
     */
    fun playAnimation(trackIndex: Int, animationName: String, loop: Boolean): AnimationState.TrackEntry? {
        val animation = skeletonData.a(animationName) ?: return null
        return state.setAnimation(trackIndex, animation, loop)

    }

    /**
     * Plays the named animation once on trackIndex, then queues the default animation looping on
     * track 0 with no delay, whatever trackIndex was. An unknown name does nothing; a missing
     * default name leaves only the one-shot animation.
     */
    fun setAnimation(trackIndex: Int, animationName: String) {
        val currentAnim = skeletonData.a(animationName) ?: return
        state.setAnimation(trackIndex, currentAnim, false)
        //恢复默认状态,避免播放完成后直接消失
        val defaultAnim = skeletonData.a(getDefaultAnimName()) ?: return
        state.addAnimation(0, defaultAnim, true, 0f)
    }

    /**
     * The state is advanced before it is applied, and skeleton.W() runs after apply and before
     * drawing. The camera is updated before its combined matrix is copied into the batch.
     */
    override fun render() {
        super.render()
        //获取动画播放器请求绘图的时间
        val delta = Gdx.graphics.deltaTime
        //根据动画播放器中的数据生成当前帧画面
        state.F(delta)
        //清空画布
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
        //渲染骨骼动画
        state.apply(skeleton)
        skeleton.W()
        camera.update()
        batch.projectionMatrix.set(camera.combined)
        batch.begin()
        renderSkeleton(batch)
        batch.end()
        if (isDebugEnabled()) {
            val debugRender = debugRenderer
            val shapeRenderer = debugRender.b()
            shapeRenderer.projectionMatrix = camera.combined
            debugRender.a(skeleton)
        }
    }

    /**
     * Called between batch.begin and batch.end, so an override must draw into the given batch and
     * must not begin it again.
     */
    open fun renderSkeleton(batch: h_2) {
        renderer.d(batch, skeleton)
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
     * Puts x at half the window width and centres the product k().p() * q() vertically. For
     * example, a height of 1920 and a product of 1500 give offsetY 210.
     */
    open fun updateSkeletonPosition() {
        //重新获取位置数据
        val skeletonHeight = skeleton.k().p() * skeleton.q()
        val offsetX = Gdx.graphics.width / 2f
        val offsetY = (Gdx.graphics.height - skeletonHeight) / 2
        skeleton.C(offsetX, offsetY)
        skeletonTop = skeleton.x() + skeleton.k().p() * skeleton.q()
    }

    /**
     * The same value is applied on both axes, so the aspect ratio is kept.
     */
    open fun updateScale() {
        val scale: Float = computeScale()
        Gdx.app.debug(tag, "scale=$scale")
        skeleton.D(scale, scale)
    }

    /**
     * Returns false before create finishes, for an empty name, or when skeletonData.f finds no
     * match. It calls skeleton.G and returns true only after all three checks pass.
     */
    fun setSkin(skinName: String): Boolean {
        if (!ready) {
            return false
        }
        if (skinName.isEmpty()) {
            return false
        }
        val skin = skeletonData.f(skinName)
        if (skin == null) {
            return false
        }
        skeleton.G(skinName)
        return true
    }

    /**
     * The value is stored as given, with no clamping, and affects every later draw.
     */
    fun setSkeletonAlpha(alpha: Float) {
        skeleton.j().a = alpha
    }
}
