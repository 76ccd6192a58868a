/*
 * Drives a Spine character as a wallpaper or desktop pet. It loads the skeleton and atlas from
 * absolute paths under config.resourceFolder, scales and places the character on screen, draws an
 * optional background image behind it, and draws a scene2d message bubble on top of it. Touches
 * are split into taps, which play a random action for the touched area, and drags, which fade four
 * follow animations on tracks 1 to 4. A listener on track 0 switches the idle flag and the bubble
 * on and off, and Spine events play voice clips. When the figure is VIP and the user is not, a
 * Handler timer replays nonVipAction after idle periods, and a tap on the bubble raises OPEN_VIP.
 * setup must run before render, resize or input, because the stage, label, bubble image and font
 * are created there.
 */
package com.fq.wallpaper.spine

import com.fq.common.util.ScreenUtils
import android.os.Handler
import com.fq.wallpaper.manager.UserManager as AppInfo
import base.SpineAdapter
import com.badlogic.gdx.Files
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputAdapter
import com.badlogic.gdx.audio.Music
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.NinePatch
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener
import com.badlogic.gdx.utils.Align
import com.badlogic.gdx.utils.viewport.StretchViewport
import com.esotericsoftware.spine.AnimationState.AnimationStateListener
import com.esotericsoftware.spine.AnimationState.TrackEntry
import com.fq.wallpaper.vo.IdolActionVO
import com.fq.wallpaper.vo.IdolConfigVO
import com.fq.wallpaper.vo.IdolMsgVO
import com.esotericsoftware.spine.Event
import com.badlogic.gdx.graphics.g2d.Batch
import log.Logger
import report.PetUsageReporter

class WallpaperAdapter(val config: IdolConfigVO) : SpineAdapter() {

    /**
     * Messages grouped by the action they belong to, so showActionMessage can look them up by
     * animation name. It is built on first use, and a null msgList gives an empty map.
     */
    private val msgMap : Map<String, List<IdolMsgVO>> by lazy {
        config.msgList?.groupBy { it.actionName } ?: mapOf()
    }
    /**
     * True between setup or resume and the next pause. The end listener reads it so that no
     * non-VIP replay is scheduled while the wallpaper is paused.
     */
    private var active = false

    /**
     * The Handler is created on the constructing thread's looper. It runs the delayed non-VIP
     * replay and the delayed clearing of the follow tracks. dispose removes everything still
     * pending on it.
     */
    private val handler = Handler()
    /**
     * Plays the non-VIP action on track 0 and records it in lastAction. The start listener then
     * clears idle and shows the "开通会员" bubble. When the action ends, the end listener schedules
     * this task again, so the replay repeats every 10 s of inactivity.
     */
    private val nonVipResetTask = Runnable {
        playAnimation(0, config.nonVipAction)
        this.lastAction = config.nonVipAction
    }

    private var bgTexture: Texture? = null
    private var msgBgTexture: Texture? = null
    private lateinit var stage: Stage

    private lateinit var msgLabel: Label
    private lateinit var msgBgImg: Image
    private var voiceMusic: Music? = null

    /**
     * The action last played on track 0. pickRandomActionName reads it to avoid repeating the same
     * action twice in a row.
     */
    private var lastAction: String? = null
    /**
     * The last bubble text in its markup form, or null if the last action had no message.
     */
    private var lastMsg: String? = null

    companion object {
        const val REFERENCE_SIZE = 64
        const val LONG_DELAY_MS = 2000L
        const val VIP_PROMPT_DELAY_MS = 10000L
        /**
         * Movement in screen pixels along either axis that turns a touch into a drag. At 10 or
         * fewer pixels the gesture still counts as a tap.
         */
        const val DRAG_THRESHOLD = 10
        const val TOUCH_DEBOUNCE_MS = 500L
    }

    var listener: WallpaperListener? = null

    /**
     * All glyphs collected so far. rebuildFont bakes only these characters into bitmapFont, so any
     * character missing from this string cannot be drawn by the label.
     */
    var fontChars = ""
    lateinit var bitmapFont: BitmapFont

    /** 当前是否处于默认动作（可响应点击与手指跟随） */
    private var idle = true
    /**
     * Starts at construction time, so taps within 500 ms of creating the adapter are ignored by
     * the debounce check.
     */
    private var lastTouchTime = System.currentTimeMillis()

    override fun atlasPath(): String {
        return config.resourceFolder + "/" + config.atlasPath
    }

    override fun skeletonPath(): String {
        return config.resourceFolder + "/" + config.skeletonBinaryPath
    }

    override fun defaultAnimation(): String {
        return config.defaultAction
    }

    override fun fileType(): Files.FileType {
        return Files.FileType.Absolute
    }

    override fun setup() {
        super.setup()

        // 壁纸模式使用壁纸背景
        if (config.isWallpaper) {
            config.bgImgPath?.let {
                // Loaded from an absolute path. draw paints it at native pixel size from the
                // bottom-left corner, and dispose releases it.
                bgTexture = Texture(com.badlogic.gdx.Gdx.files.absolute(it))
            }
        }

        // The viewport matches the screen size in pixels, so stage coordinates equal screen pixels
        // with the y axis running upward. handleVipTap relies on this to hit-test the bubble.
        stage = Stage(StretchViewport(Gdx.graphics.width.toFloat(), Gdx.graphics.height.toFloat()))

        // Characters must be collected before rebuildFont, because the font contains only glyphs
        // that are already in fontChars.
        collectMessageChars()
        rebuildFont()

        // The 24-pixel borders keep the bubble corners unstretched when layoutMsgBackground
        // resizes the image. The texture is also kept in msgBgTexture so that dispose can free it.
        val msgBgPatch = NinePatch(
            Texture(Gdx.files.internal("spine/bg_msg.png")).also { msgBgTexture = it },
            24, 24, 24, 24
        )
        msgBgImg = Image(msgBgPatch).apply { isVisible = false }
        val msgStyle = Label.LabelStyle(bitmapFont, null)
        // The label wraps at 55% of the screen width. positionMessage centres it on the skeleton's
        // x position, and showMessageText adds it to the stage on first use.
        msgLabel = Label(null, msgStyle).apply {
            width = (Gdx.graphics.width * 0.55).toFloat()
            height = prefHeight
            wrap = true
            setAlignment(Align.center)
            isVisible = false
        }

        hookAfterLoad()

        setupInput()

        // Sets the default action before any timer or listener starts. The start listener ignores
        // the default action, so no bubble is shown at startup.
        playDefaultAction()

        scheduleNonVipReset()

        listener?.onCreate()
        // Set last, so the end listener only reschedules the replay once setup has finished.
        active = true
    }

    override fun scaleSkeleton() {
        // 基于屏幕宽度计算缩放比例
        val viewWidth = Gdx.graphics.width
        val skeletonWidth = skeletonData().getWidth()
        Gdx.app.debug(tag(), "viewWidth=$viewWidth skeletonWidth=$skeletonWidth")
        // viewWidth is an Int and skeletonWidth a Float, so the division is done in floating
        // point. For example, a 1080 px screen, a 540-unit skeleton and config.scale 0.8 give 1080
        // / 540 × 0.8 = 1.6.
        val scale = viewWidth / skeletonWidth * config.scale
        Gdx.app.debug(tag(), "scale=$scale")
        skeleton().setScale(
            scale,
            scale
        )
    }

    override fun draw(batch: Batch) {
        bgTexture?.let {
            batch.draw(it, 0f, 0f)
        }
        // The background is drawn first, so the skeleton appears in front of it.
        super.draw(batch)
    }

    override fun positionSkeleton() {
        // 桌面模式使用 deskPosition，宠物直接使用 position
        val pos = if (config.isWallpaper) {
            config.deskPosition ?: config.position
        } else {
            config.position
        }
        if (pos != null) {
            // Values below 1 are fractions of the screen size, and values of 1 or more are dp. For
            // example, x = 0.5 on a 1080 px screen gives 540 px, while x = 120 gives dp2px(120).
            val x = if (pos.x < 1f) Gdx.graphics.width * pos.x.toFloat() else ScreenUtils.dp2px(pos.x).toFloat()
            val y = if (pos.y < 1f) Gdx.graphics.height * pos.y.toFloat() else ScreenUtils.dp2px(pos.y).toFloat()
            skeleton().setPosition(x, y)
            setSkeletonX(skeleton().getY() + skeleton().getData().getHeight() * skeleton().getScaleY())
        } else {
            super.positionSkeleton()
        }
    }

    override fun render() {
        super.render()
        // The stage is drawn after the skeleton, so the message bubble is always in front of the
        // character.
        stage.draw()
    }

    override fun dispose() {
        super.dispose()
        voiceMusic?.dispose()
        handler.removeCallbacksAndMessages(null)
        // The isInitialized checks let dispose run even if setup never reached the point where
        // these fields are assigned.
        if (::bitmapFont.isInitialized) {
            bitmapFont.dispose()
        }
        if (::stage.isInitialized) {
            stage.dispose()
        }
        bgTexture?.dispose()
        msgBgTexture?.dispose()
    }

    override fun resize(width: Int, height: Int) {
        super.resize(width, height)
        // The bubble follows the skeleton's x position and the view height, so it is placed again
        // after every size change.
        positionMessage()
        listener?.onResize()
    }

    override fun pause() {
        super.pause()
        active = false
        // stopVoice also puts track 0 back on the looping default action. Clearing active first
        // keeps the end listener from scheduling a replay during the pause.
        stopVoice()
        cancelNonVipReset()
    }

    override fun resume() {
        super.resume()
        active = true
        scheduleNonVipReset()
    }

    /** 停止当前播放的语音和表情 */
    fun stopVoice() {
        playDefaultAction()
        voiceMusic?.let {
            it.dispose()
            voiceMusic = null
        }
    }

    fun setVoiceEnabled(voice: Boolean) {
        config.voice = voice
        // A running clip is muted by setting its volume to 0 rather than stopped. The flag is
        // stored in config, so clips started later by playVoice use the same setting.
        voiceMusic?.volume = if (voice) 1f else 0f
    }

    fun hookAfterLoad() {}

    fun updateName(name: String) {}

    /** 按字号基准换算为屏幕尺寸 */
    fun scaledSize(size: Float): Float {
        // Converts a size given against a 64-unit reference into screen units. For example, size
        // 32 at density 3 gives 32 × 3 / 64 = 1.5.
        return size * ScreenUtils.density / REFERENCE_SIZE
    }

    /** 播放默认表情 */
    private fun playDefaultAction() {
        setAnimation(0, defaultAnimation(), true)
    }

    /** 非VIP用户使用会员形象时，延迟播放非VIP动作 */
    private fun scheduleNonVipReset() {
        // A replay is only scheduled for a VIP figure shown to a non-VIP user. In every case a
        // pending task is removed first, so at most one replay is ever queued.
        if (config.isVip && !AppInfo.isVipUser()) {
            cancelNonVipReset()
            handler.postDelayed(nonVipResetTask, VIP_PROMPT_DELAY_MS)
        } else {
            cancelNonVipReset()
        }
    }

    /** 取消非VIP连续重播 */
    private fun cancelNonVipReset() {
        handler.removeCallbacks(nonVipResetTask)
    }

    private fun setupInput() {
        // Replaces the global input processor. touchUp uses follow to tell a tap (0) from a drag
        // that started following (2).
        Gdx.input.inputProcessor = object : InputAdapter() {
            var startX = 0
            var startY = 0
            var follow = 0

            override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
                startX = screenX
                startY = screenY
                follow = 0
                // A pending replay is cancelled when a finger goes down, and touchUp schedules it
                // again, so the 10 s wait restarts after each touch.
                cancelNonVipReset()
                return true
            }

            override fun touchDragged(screenX: Int, screenY: Int, pointer: Int): Boolean {
                val dx = Math.abs(startX - screenX)
                val dy = Math.abs(startY - screenY)
                val pastThreshold = dx > DRAG_THRESHOLD || dy > DRAG_THRESHOLD
                if (follow == 2 || pastThreshold) {
                    // create is true only on the first move past the threshold, so the four follow
                    // tracks are set up once per drag. follow becomes 2 even when handleDrag
                    // returns early, so touchUp will then not treat the gesture as a tap.
                    handleDrag(screenX, screenY, follow != 2)
                    follow = 2
                }
                return true
            }

            override fun touchUp(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
                scheduleNonVipReset()
                if (follow == 0) {
                    handleTouch(screenX, screenY)
                    // 上传点击事件数据
                    trackClick()
                } else if (follow == 2) {
                    resetFingerOffsets()
                }
                return true
            }
        }

        animationState().addListener(object : AnimationStateListener {

            override fun dispose(entry: TrackEntry) {
                Logger
                    .log(tag(), "${entry.getTrackIndex()} dispose: $entry")
            }

            override fun complete(entry: TrackEntry) {
                Logger.log(tag(), "${entry.getTrackIndex()} complete: $entry")
            }

            override fun event(entry: TrackEntry, event: Event) {
                Logger.log(tag(), "${entry.getTrackIndex()} event: $entry, ${event.data.name} ${event.int}")
                onSpineEvent(event)
            }

            override fun interrupt(entry: TrackEntry) {
                Logger.log(tag(), "${entry.getTrackIndex()} interrupt: $entry")
            }

            override fun end(entry: TrackEntry) {
                Logger.log(tag(), "${entry.getTrackIndex()} end: ${entry}")
                // Only the end of a non-default action on track 0 ends the busy state, hides the
                // bubble and restarts the replay timer. Ends on the follow tracks or of the
                // default loop change nothing.
                if (entry.getTrackIndex() == 0 && config.defaultAction != entry.animation.name) {
                    hideMessage()
                    idle = true
                    if (active) {
                        scheduleNonVipReset()
                    }
                }
            }

            override fun start(entry: TrackEntry) {
                Logger.log(tag(), "${entry.getTrackIndex()} start: $entry")
                if (entry.getTrackIndex() == 0) {
                    // Any non-default action blocks taps and drags until its end event.
                    // showActionMessage itself returns early for the default action.
                    if (config.defaultAction != entry.animation.name) {
                        idle = false
                    }
                    showActionMessage(entry.animation.name)
                }
            }
        })
    }

    private fun handleDrag(x: Int, y: Int, create: Boolean) {
        val fingers = config.followFingers
        // Following only runs while the character is idle and config defines follow animations.
        if (fingers.isNullOrEmpty() || !idle) {
            return
        }
        if (create) {
            createFollowEntries()
        }
        applyTouchOffsets(x, y)
    }

    private fun resetFingerOffsets() {
        val fingers = config.followFingers
        if (fingers.isNullOrEmpty()) {
            return
        }
        // All four follow animations are faded to alpha 0 right away. Their tracks are cleared 100
        // ms later on the handler.
        applyFingerOffsets(0f, 0f, 0f, 0f)
        handler.postDelayed({ clearFollowEntries() }, 100)
    }

    /** 非VIP用户点击消息气泡时通知开通会员 */
    private fun handleVipTap(screenX: Int, screenY: Int): Boolean {
        // Screen y counts downward, while stage actors use y upward. For example, a touch at
        // screenY 200 on a 1920 px screen is checked at y = 1720.
        val flippedY = Gdx.graphics.height - screenY
        if (msgBgImg.isVisible && isPointInside(screenX, flippedY, msgBgImg)) {
            if (config.isVip && !AppInfo.isVipUser()) {
                // 通知 UI 层弹出开通会员页
                listener?.onEvent(EventEnum.OPEN_VIP)
                return true
            }
        }
        return false
    }

    /** 防抖檢測，距离上次点击很近时忽略 */
    private fun isTouchDebounced(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastTouchTime < TOUCH_DEBOUNCE_MS) return true
        lastTouchTime = now
        return false
    }

    private fun handleTouch(screenX: Int, screenY: Int) {
        // 防抖檢測，距离上次点击很近时忽略
        if (isTouchDebounced()) return

        // 开通会员提示框内点击事件优先
        if (handleVipTap(screenX, screenY)) return

        // 动作播放中不接受点击
        if (!idle) return

        // 非VIP用户统一执行非VIP动作
        if (config.isVip && !AppInfo.isVipUser()) {
            // A non-VIP user viewing a VIP figure always gets nonVipAction, whichever area was
            // touched.
            playAnimation(0, config.nonVipAction)
            lastAction = config.nonVipAction
            return
        }

        // 点击事件
        handleAreaTouch(screenX, screenY)
    }

    /** 触摸到触发区域时执行相应动作 */
    private fun handleAreaTouch(screenX: Int, screenY: Int) {
        // The area name selects a list of actions from clickArea. A missing area, a missing entry
        // or an empty list leaves the current animation unchanged.
        findArea(screenX, screenY)?.let { area ->
            Logger.debug("触摸到区域 $area")
            config.clickArea?.get(area.name)
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    val action = pickRandomActionName(it)
                    playAnimation(0, action)
                    lastAction = action
                }
        }
    }

    /** 上传点击事件数据 */
    private fun trackClick() {
        // Runs for every tap gesture that ends without a drag, including taps that the debounce,
        // busy or VIP checks have ignored.
        PetUsageReporter.report(AppInfo.getUserId(), config.id, "v_click", null)
    }

    // ==================== 区域工具 ====================

    private fun isPointInside(screenX: Int, flippedY: Int, actor: Actor?): Boolean {
        // Both edges are inclusive. The coordinates compared are stage coordinates, with y already
        // flipped by the caller.
        return actor != null &&
                screenX >= actor.x && screenX <= actor.right &&
                flippedY >= actor.y && flippedY <= actor.top
    }

    // ==================== 手指跟随 ====================

    private fun createFollowEntries() {
        config.followFingers?.let {
            // Each direction runs looping on its own track (1 left, 2 right, 3 up, 4 down) and
            // starts at alpha 0, so it has no visible effect until applyFingerOffsets raises its
            // alpha.
            leftEntry = setAnimation(1, it["left"] ?: "", true)
                ?.apply { setAlpha(0f) }
            rightEntry = setAnimation(2, it["right"] ?: "", true)
                ?.apply { setAlpha(0f) }
            upEntry = setAnimation(3, it["up"] ?: "", true)
                ?.apply { setAlpha(0f) }
            downEntry = setAnimation(4, it["down"] ?: "", true)
                ?.apply { setAlpha(0f) }
        }
    }

    private fun clearFollowEntries() {
        // Tracks 1 to 4 are cleared and the entries set to null, so a later applyFingerOffsets
        // call changes nothing until createFollowEntries runs again.
        if (config.followFingers == null) return
        animationState().clearTrack(1)
        animationState().clearTrack(2)
        animationState().clearTrack(3)
        animationState().clearTrack(4)
        leftEntry = null
        rightEntry = null
        upEntry = null
        downEntry = null
    }

    private fun applyTouchOffsets(screenX: Int, screenY: Int) {
        val width = Gdx.graphics.width
        val height = Gdx.graphics.height
        // The touch point is scaled to 0..1 across the screen and clamped to that range. Each
        // direction's weight is its distance past the centre (0.5) on its side, and the opposite
        // side gets 0. For example, x = 270 on a 1080 px screen gives normX 0.25, so left = 0.25
        // and right = 0. Screen y runs downward, so y = 1500 on a 1920 px screen gives normY ≈
        // 0.78, so up = 0 and down ≈ 0.28.
        var normX = screenX.toFloat() / width
        var normY = screenY.toFloat() / height

        normX = if (normX > 1f) 1f else if (normX < 0f) 0f else normX
        normY = if (normY > 1f) 1f else if (normY < 0f) 0f else normY

        val clampedX = Math.min(normX, 0.5f)
        val overrideX = Math.max(normX, 0.5f)
        val clampedY = Math.min(normY, 0.5f)
        val overrideY = Math.max(normY, 0.5f)

        val left = 0.5f - clampedX
        val right = overrideX - 0.5f
        val up = 0.5f - clampedY
        val down = overrideY - 0.5f

        applyFingerOffsets(left, right, up, down)
    }

    private fun applyFingerOffsets(l: Float, r: Float, u: Float, d: Float) {
        Gdx.app.debug(tag(), "l:$l r:$r u:$u d:$d")
        // Each weight is at most 0.5, so a follow animation is never mixed in at more than half
        // alpha.
        leftEntry?.setAlpha(l)
        rightEntry?.setAlpha(r)
        upEntry?.setAlpha(u)
        downEntry?.setAlpha(d)
    }

    // ==================== 字体 ====================

    private fun collectMessageChars() {
        // The VIP prompt text is added up front so that its glyphs are already in the font when
        // showActionMessage uses it.
        addUniqueChars("开通会员，和我一起玩耍吧~")
        addUniqueChars(config.name)
        config.msgList?.forEach {
            addUniqueChars(it.content)
        }
    }

    /** 加入新文字，有新字符时重建字体 */
    fun appendText(text: String): Boolean {
        // The font is rebuilt only when text adds at least one new character. Duplicate or empty
        // text returns false and keeps the current font.
        if (!addUniqueChars(text)) {
            return false
        }
        rebuildFont()
        return true
    }

    private fun addUniqueChars(chinese: String): Boolean {
        val length = chinese.length
        if (length == 0) return false
        val previousLength = fontChars.length
        // Characters are appended in order of first appearance. For example, fontChars "ab" and
        // input "abca" give "abc", and the result is true because the length changed.
        for (i in 0 until length) {
            val char = chinese[i]
            if (!fontChars.contains(char.toString())) {
                fontChars += char
            }
        }
        return previousLength != fontChars.length
    }

    private fun rebuildFont() {
        val generator = FreeTypeFontGenerator(Gdx.files.internal("fonts/Droid_Sans_Fallback.ttf"))
        val param = FreeTypeFontGenerator.FreeTypeFontParameter()

        // The font is 14 px multiplied by the screen density. Markup is enabled so that colour
        // tags such as [#2C3932]…[] in the bubble text are applied rather than drawn as text.
        param.size = (14 * ScreenUtils.density).toInt()
        param.characters = fontChars

        val oldFont = if (::bitmapFont.isInitialized) bitmapFont else null
        bitmapFont = generator.generateFont(param).apply {
            data.markupEnabled = true
        }
        generator.dispose()
        // On the first build during setup the label does not exist yet, so it is only restyled on
        // later rebuilds. The old font is disposed only after the label has switched to the new
        // one.
        if (::msgLabel.isInitialized) {
            msgLabel.style = Label.LabelStyle(bitmapFont, null)
        }
        oldFont?.dispose()
    }

    // ==================== 动画飘字 ====================

    private fun onSpineEvent(event: Event) {
        playVoice(event)
    }

    /** 播放宠物语音 */
    private fun playVoice(event: Event) {
        val voiceFile = event.data.audioPath
        // audioPath comes from the Spine event data and is resolved relative to resourceFolder.
        // Events without a path play nothing, and a load or playback failure is only logged.
        if (voiceFile.isNotEmpty()) {
            try {
                val music = Gdx.audio.newMusic(Gdx.files.absolute(config.resourceFolder + "/" + voiceFile))
                music.volume = if (config.voice) 1f else 0f
                // When the clip finishes it disposes itself and clears voiceMusic, so stopVoice
                // and setVoiceEnabled then have no clip to act on.
                music.setOnCompletionListener { m ->
                    Logger.info("$voiceFile 播放完成")
                    m.dispose()
                    voiceMusic = null
                }
                voiceMusic = music
                music.play()
            } catch (e: Exception) {
                Logger.log(tag(), e.toString())
            }
        }
    }

    /** 将消息展示在屏幕上 */
    private fun showActionMessage(action: String) {
        if (action == config.defaultAction) return
        var text: String? = null

        if (config.isVip && !AppInfo.isVipUser()) {
            // 非vip用户点击消息会打开开通会员
            if (msgBgImg.listeners.size == 0) msgBgImg.addListener(ActorGestureListener())
            text = "[#F35975]${"开通会员"}[][#2C3932]，和我一起玩耍吧~[]"
        } else {
            // Actions with no messages leave text null, so no bubble is shown, and lastMsg becomes
            // null.
            val msgArr = msgMap[action]
            if (msgArr != null) {
                text = "[#2C3932]${pickRandomMessage(msgArr)}[]"
            }
        }
        Logger.info("展示消息：$text")
        text?.let {
            showMessageText(it)
        }
        lastMsg = text
    }

    /** 显示消息文本气泡 */
    private fun showMessageText(text: String) {
        if (msgBgImg !in stage.actors) {
            stage.addActor(msgBgImg)
        }
        if (msgLabel !in stage.actors) {
            stage.addActor(msgLabel)
        }
        msgBgImg.isVisible = true
        msgLabel.isVisible = true
        msgLabel.setText(text)
        msgLabel.height = msgLabel.prefHeight
        positionMessage()
    }

    /** 根据文本大小摆放消息背景 */
    private fun layoutMsgBackground() {
        val padding = ScreenUtils.dp2px(8f)
        // The bubble extends 8 dp beyond the label on every side. For example, a 594 × 60 px label
        // at density 3 gets a 642 × 108 px background, starting 24 px left of and below the label.
        msgBgImg.width = msgLabel.width + padding * 2
        msgBgImg.height = msgLabel.height + padding * 2
        val bgX = msgLabel.x - padding
        val bgY = msgLabel.y - padding
        msgBgImg.setPosition(bgX, bgY)
    }

    /** 计算飘字 Label 位置 */
    private fun positionMessage() {
        // The bubble is centred horizontally on skeleton().getX() and placed at 60% of the view
        // height.
        val centerX = skeleton().getX()
        val msgLabelX = centerX - msgLabel.width / 2
        // The y position is the label's bottom edge, so long text wraps upward from 60% of the
        // view height.
        val msgLabelY = viewHeight() * 0.6f
        msgLabel.setPosition(msgLabelX, msgLabelY)
        layoutMsgBackground()
    }

    /** 随机播放列表中不同动作 */
    private fun pickRandomActionName(actions: List<IdolActionVO>): String {
        // Re-picks until the choice differs from lastAction, unless every entry has the lastAction
        // name.
        return if (actions.size == 1) {
            // With a single entry it is returned even if it equals lastAction. With several
            // entries, the re-pick loop ends as soon as an entry with a different name is drawn.
            actions[0].name
        } else {
            val name = actions.random().name
            if (name == this.lastAction && actions.any { it.name != name }) {
                pickRandomActionName(actions)
            } else {
                name
            }
        }
    }

    /** 随机消息正文 */
    private fun pickRandomMessage(msgs: List<IdolMsgVO>): String {
        // Re-picks until the content differs from lastMsg. Note that lastMsg stores the marked-up
        // text, so the content is compared in that marked-up form.
        return if (msgs.size == 1) {
            // A single message is shown again even if it matches the last bubble.
            msgs[0].content
        } else {
            val content = msgs.random().content
            if ("[#2C3932]${content}[]" == this.lastMsg && msgs.any { it.content != content }) {
                pickRandomMessage(msgs)
            } else {
                content
            }
        }
    }

    // ==================== 消息提示 ====================

    /** 隐藏消息气泡 */
    private fun hideMessage() {
        msgLabel.isVisible = false
        msgBgImg.isVisible = false
    }

    /** 播放进入动画 */
    fun playEnterAction() {
        val enter = config.enterAction
        if (enter.isNullOrEmpty()) return
        // The comma-separated names are used exactly as split, and the chosen one is played on
        // track 0. The start listener therefore marks the character busy and may show a bubble for
        // it.
        val actions = enter.split(",")
        val action = actions.random()
        this.playAnimation(0, action)
        this.lastAction = action
    }

    /**
     * Handles to the follow animations on tracks 1 to 4. They are null whenever no drag is
     * following.
     */
    private var leftEntry: TrackEntry?=null
    private var rightEntry: TrackEntry?=null
    private var upEntry: TrackEntry?=null
    private var downEntry: TrackEntry?=null

    /**
     * Every callback has an empty default body, so implementers override only the ones they need.
     * onCreate fires at the end of setup and onResize after the bubble has been placed again.
     */
    interface WallpaperListener {
        fun onEvent(event: EventEnum) {}
        fun onCreate() {}
        fun onResize() {}
    }

    /**
     * Of these values, handleVipTap sends OPEN_VIP when a non-VIP user taps the visible bubble.
     */
    enum class EventEnum {
        CLICK,
        OPEN_VIP,
        /** 状态栏点击名称 */
        NAME_CLICK,
    }
}
