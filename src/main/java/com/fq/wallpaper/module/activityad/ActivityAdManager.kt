/*
 * Keeps a queue of home-screen dialog actions ordered by priority and shows them one at a time,
 * with a 10-second countdown between them. Callers enqueue actions. When the countdown finishes,
 * showNextDialog runs the first action whose canExecute passes and removes it. A dismissed dialog
 * such as VipExpireDialog calls restartCountDown to schedule the next one. The activity pause and
 * resume hooks hold the countdown while the screen is in the background. The decisions for
 * activity ads, update prompts and VIP reminders read records from SpUtils, keyed either by ad id
 * or by user id, and the save methods write those records.
 */
package com.fq.wallpaper.module.activityad

import android.app.Activity
import com.fq.common.util.DateUtil
import com.fq.common.util.DeviceUtils
import com.fq.common.util.JsonUtils
import com.fq.common.util.SpUtils
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.util.MyCountDown
import com.fq.wallpaper.util.UrlJumper
import com.fq.wallpaper.vo.ActivityDialogVO
import com.fq.wallpaper.vo.CouponVO
import com.fq.wallpaper.vo.ShowAdRecordVO
import com.fq.wallpaper.vo.UpdateVO
import com.google.gson.Gson
import homedialog.CheckInDialogAction
import dialogaction.DialogAction
import dialogaction.DialogActionFirst
import dialogaction.DialogActionSecond
import kotlin.LazyThreadSafetyMode
import log.Logger

/**
 * 首页弹窗展示触发管理器
 */
class ActivityAdManager {

    /**
     * Lazily creates one shared manager under a lock, so every caller sees the same queue and
     * countdown.
     */
    companion object {
        @JvmStatic
        val instance: ActivityAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityAdManager()
        }
    }

    /**
     * 弹窗队列
     */
    private val queue = ArrayList<DialogAction>()

    /**
     * 弹窗间隔 10 秒
     */
    private val countDown = MyCountDown(10 * 1000L, 1000L).apply {
        // Each finished countdown shows at most one queued dialog. The next one waits for
        // restartCountDown.
        listener = object : MyCountDown.CountDownListener {
            override fun onFinish() {
                showNextDialog()
            }

            override fun onTick(millisUntilFinished: Long) {
                Logger.d("距离下次弹窗还剩：$millisUntilFinished 毫秒")
            }
        }
    }

    private var currentDialog: DialogAction? = null

    /**
     * True between onActivityPaused and onActivityResumed. restartCountDown checks it so the
     * countdown is not started while the screen is in the background.
     */
    private var paused: Boolean = false

    /**
     * 添加弹窗
     */
    @Synchronized
    fun enqueue(activityDialog: DialogAction) {
        var added = false
        // The loop runs to queue.size inclusive, so the last index is the append slot. A lower
        // priority value goes earlier, and an equal priority goes after the existing ones.
        // Example: priorities [1,3] plus 2 gives [1,2,3], while adding 3 puts it after the
        // existing 3.
        for (i in 0..queue.size) {
            // 优先级高的放在前面
            if (i == queue.size) {
                queue.add(i, activityDialog)
                Logger.d("添加弹窗：${activityDialog.name}")
                added = true
            } else if (activityDialog.priority < queue[i].priority) {
                queue.add(i, activityDialog)
                Logger.d("添加弹窗：${activityDialog.name}")
                added = true
            }
            if (added) {
                break
            }
        }
    }

    /**
     * 重置
     */
    @Synchronized
    fun reset() {
        if (!countDown.isStopped) {
            countDown.stop()
        }
        if (queue.isNotEmpty()) {
            queue.clear()
        }
    }

    /**
     * 构建用户的key
     */
    fun buildUserKey(key: String): String {
        // For example, key "SHOW_VIP_EXPIRED_DIALOG_PRE" with user id 42 gives
        // "SHOW_VIP_EXPIRED_DIALOG_PRE_42". Records are therefore kept separately for each
        // account.
        return key + "_" + UserManager.getUserId()
    }

    fun buildHomeAdKey(id: String): String {
        // Per-ad record key, read by shouldShow and written by saveShowRecord.
        return "SHOW_HOME_AD_PRE" + id
    }

    /**
     * 根据类型删除
     */
    fun removeBlockedDialogs() {
        if (queue.isEmpty()) {
            return
        }
        // Removes through the iterator so the list can shrink during the loop without a
        // ConcurrentModificationException.
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next is DialogActionFirst || next is DialogActionSecond || next is CheckInDialogAction) {
                Logger.d("移除 ${next.name} 弹窗")
                iterator.remove()
            }
        }
    }

    /**
     * 是否展示
     */
    fun shouldShow(activityDialog: ActivityDialogVO): Boolean {
        // startTime and endTime are compared in seconds, and both bounds are inclusive.
        val current = System.currentTimeMillis() / 1000
        if (current < activityDialog.startTime || current > activityDialog.endTime) {
            return false
        }

        // 展现策略 0首页浮层不展现 1每次都弹 2仅展现一次 3每日展现一次 4展现一次且用户未操作过（用户点击“查看详情”）不再展现
        val strategy = activityDialog.strategy
        if (strategy == "0") {
            return false
        }
        val showAdRecordVO: ShowAdRecordVO?
        val showRecordJson = SpUtils.getInstance(MyApplication.getInstance()).getString(buildHomeAdKey(activityDialog.id))
        // A missing record means the ad was never shown, so any strategy other than "0" shows it.
        // A record that fails to parse is treated the same way.
        if (showRecordJson.isNullOrEmpty()) {
            return true
        }
        showAdRecordVO = try {
            Gson().fromJson(showRecordJson, ShowAdRecordVO::class.java)
        } catch (e: Exception) {
            return true
        }
        // Any strategy value not listed here falls through to false.
        when (strategy) {
            "1" -> {
                return true
            }
            "2" -> {
                return false
            }
            "3" -> {
                // Daily rule: the ad shows again once today's date string differs from the stored
                // date.
                return DateUtil.getTodayDate() != showAdRecordVO.date
            }
            "4" -> {
                // The ad keeps showing until a saved record has confirm set to true.
                return !showAdRecordVO.confirm
            }
        }

        return false
    }

    /**
     * 是否与上次取值不同
     */
    fun isDifferentFromStored(key: String, target: String): Boolean {
        // Builds the same key as buildUserKey, so this compares against values written by
        // saveCouponId or saveShowTime.
        val userKey = "${key}_${UserManager.getUserId()}"
        val value = SpUtils.getInstance(MyApplication.getInstance()).getString(userKey)
        return target != value
    }

    fun shouldShowUpdate(updateInfo: UpdateVO?): Boolean {
        if (updateInfo == null) {
            return false
        }
        // Continues only when compareVersion returns exactly 1 for the server version against the
        // installed version name.
        if (DeviceUtils.compareVersion(updateInfo.versionCode, DeviceUtils.getVersionName()) != 1) {
            return false
        }
        val key = "showUpdate" + updateInfo.versionCode
        val today = DateUtil.getTodayDate()
        // A forced update always prompts. Otherwise the prompt depends on the date stored under
        // the per-version key differing from today.
        return updateInfo.isForceUpdate || today != SpUtils.getInstance(MyApplication.getInstance()).getStringWithDefault(key, "")
    }

    /**
     * 显示下一个弹窗
     */
    @Synchronized
    fun showNextDialog() {
        if (queue.isEmpty()) {
            return
        }
        // Removing inside the for-each is followed by an immediate return, so iteration never
        // continues over the changed list. Actions that fail canExecute stay queued. If none can
        // run, nothing is shown and the countdown is not rearmed here.
        for (activityDialog in queue) {
            if (activityDialog.canExecute()) {
                activityDialog.execute()
                queue.remove(activityDialog)
                return
            } else {
                Logger.d("弹窗 ${activityDialog.name} 不符合条件，不执行")
            }
        }
    }

    /**
     * 重新计时 队列为空不重新计时
     */
    @Synchronized
    fun restartCountDown() {
        // With an empty queue the countdown is not rearmed, so the chain of dialogs stops until
        // this is called again.
        if (queue.isEmpty()) {
            return
        }
        if (!countDown.isStopped) {
            countDown.stop()
        }
        countDown.pause()
        // While the screen is paused, start is deferred. onActivityResumed starts the countdown
        // when it reports isPaused.
        if (!paused) {
            countDown.start()
        }
    }

    fun setCheckInState(success: Boolean) {
        if (queue.isEmpty()) {
            return
        }
        for (dialog in queue) {
            // Updates only the first check-in action that belongs to the current user id.
            if (dialog is CheckInDialogAction && dialog.vo.userId == UserManager.getUserId()) {
                dialog.vo.isCheckIn = success
                break;
            }
        }
    }

    fun onActivityResumed() {
        if (countDown.isPaused) {
            countDown.start()
        }
        paused = false
    }

    fun onActivityPaused() {
        if (countDown.isRunning) {
            countDown.pause()
        }
        paused = true
    }

    /**
     * 保存展现记录
     */
    fun saveShowRecord(id: String, recordVO: ShowAdRecordVO) {
        // Stored as JSON, which shouldShow parses back into ShowAdRecordVO.
        val key = buildHomeAdKey(id)
        SpUtils.getInstance(MyApplication.getInstance()).putString(key, JsonUtils.toJson(recordVO))
    }

    /**
     * 保存优惠券ID
     */
    fun saveCouponId(key: String, couponId: String) {
        val realKey = buildUserKey(key)
        SpUtils.getInstance(MyApplication.getInstance()).putString(realKey, couponId)
    }

    /**
     * 保存展现的时间
     */
    fun saveShowTime(key: String) {
        val realKey = buildUserKey(key)
        // Stores the VIP end time, not the current time. isDifferentFromStored with the same key
        // can then tell whether the end time changed since the dialog was last shown.
        SpUtils.getInstance(MyApplication.getInstance()).putString(realKey, UserManager.getVipEndTime().toString())
    }

    /**
     * 展示活动广告弹窗
     */
    fun showDialog(activity: Activity, dialogVO: ActivityDialogVO) {
        ActivityAdDialog(activity, dialogVO).show()
    }

    fun handleJump(activity: Activity, dialogVO: ActivityDialogVO) {
        // Mode 1 opens a deep link, 2 the external browser, 3 an in-app web page with the title,
        // and 4 a web dialog for the first sub item. Any other value does nothing.
        when (dialogVO.jumpMode) {
            "1" -> {
                UrlJumper.handleDeepLink(activity, dialogVO.jumpUrl)
            }
            "2" -> {
                DeviceUtils.openBrowser(activity, dialogVO.jumpUrl)
            }
            "3" -> {
                WebActivity.startWithTitle(activity, dialogVO.title, dialogVO.jumpUrl)
            }
            "4" -> {
                if (!dialogVO.sub.isNullOrEmpty()) {
                    ActivityWebDialog(dialogVO.sub[0]).showSafely("ActivityAdDialog")
                }
            }
        }
    }

    /**
     * 展示会员到期弹窗
     */
    fun showExpireDialog(activity: Activity, type: Int, coupon: CouponVO?) {
        // A single coupon is wrapped in a one-element list. Null passes no list, so the dialog
        // hides its coupon section.
        VipExpireDialog(activity, type, if (coupon == null) null else listOf(coupon)).show()
    }
}
