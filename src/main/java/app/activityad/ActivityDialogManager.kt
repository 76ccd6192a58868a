/*
 * Decides whether activity, update and coupon popups should appear, and shows queued popup tasks
 * one at a time. Tasks are kept in a list sorted by priority. showNext runs the first task whose
 * canExecute passes and removes it, and the countdown's onFinish calls showNext again. Show
 * decisions rest on per-user preference keys built as prefix_userId and on JSON show records keyed
 * by activity id. enqueue, clear, showNext and restartTimer are synchronized on this instance.
 */
package app.activityad

import android.app.Activity
import dialog.ActivityAdTask
import dialog.CheckInTask
import dialog.CouponTask
import dialog.DialogTask
import log.Logger
import app.usermanager.UserSession
import app.core.AppUtils
import app.core.DateFormatter
import com.fq.common.util.JsonUtils
import app.frame.PreferenceHelper
import app.wallpaper.util.DeepLinkHandler
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.util.MyCountDown
import com.fq.wallpaper.vo.ActivityDialogVO
import com.fq.wallpaper.vo.CouponVO
import com.fq.wallpaper.vo.ShowAdRecordVO
import com.fq.wallpaper.vo.UpdateVO
import com.google.gson.Gson

class ActivityDialogManager {

    private val dialogQueue = mutableListOf<DialogTask>()
    /**
     * When this countdown finishes, its listener calls showNext, so each run of the timer pops at
     * most one queued popup.
     */
    private val countDown = MyCountDown(10 * 1000L, 1000L)
    private var paused: Boolean = false
    private var currentDialog: DialogTask? = null


    companion object {
        @JvmStatic
        val instance: ActivityDialogManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityDialogManager() }
    }

    init {
        countDown.setTickListener(object : MyCountDown.TickListener {
            override fun onTick(millisUntilFinished: Long) {
                Logger.log("距离下次弹窗还剩：$millisUntilFinished 毫秒")
            }

            override fun onFinish() {
                showNext()
            }


        })
    }

    fun shouldShow(dialogVO: ActivityDialogVO): Boolean {
        // Converted to seconds because startTime and endTime are compared in seconds; both bounds
        // are inclusive.
        val currentTime = System.currentTimeMillis() / 1000L

        // 判断当前时间是否在 startTime 和 endTime 之间
        if (currentTime < dialogVO.startTime || currentTime > dialogVO.endTime) {
            return false
        }

        val strategy = dialogVO.strategy
        // Strategy "0" is rejected before the cache is read, so it never shows even when no record
        // exists.
        if ("0" == strategy) {
            return false
        }

        // 检查本地缓存中的显示记录
        val key = recordKey(dialogVO.id)
        val json = PreferenceHelper.getInstance(MyApplication.getInstance()).getString(key)

        // 没有记录则需要弹窗
        if (json.isNullOrEmpty()) {
            // With no record, every strategy except "0" shows, including "2" and unknown values.
            // This is how "2" shows exactly once.
            return true
        }
        // A record that cannot be parsed is treated like no record and the popup shows.
        val record = try {
            Gson().fromJson(json, ShowAdRecordVO::class.java)
        } catch (e: Exception) {
            // 解析缓存失败时默认显示
            return true
        }

        // 根据不同的策略决定是否显示弹窗
        val strategyFrequency = dialogVO.strategy
        when (strategyFrequency) {
            "1" -> {
                // 每次都显示
                return true
            }

            "2" -> {
                // 不需要再次显示
                return false
            }

            "3" -> {
                // 同一天只显示一次
                if (DateFormatter.today == record.date) {
                    // 今天已显示，不再显示
                    return false
                }
                // Shows when the saved date differs from DateFormatter.today. For example, a
                // record from yesterday returns true, and one from today returns false.
                return true
            }
            "4" -> {
                // 已确认则不再显示
                if(record.confirm == true){
                    // Only an explicit true blocks the popup; a null or false confirm keeps it
                    // showing.
                    return false
                }
                return true
            }

            else -> {

                // Unknown strategies reach this point only when a record exists, so they show once
                // and then stop.
                return false
            }
        }
    }

    fun isNotRecorded(keyPrefix: String, expectValue: String): Boolean {
        // Uses the same prefix_userId format as key(), so values written by saveCouponId or
        // saveCurrentTime are checked per user.
        val key = keyPrefix + "_" + UserSession.userId
        val s = PreferenceHelper.getInstance(MyApplication.getInstance()).getString(key)
        // Returns true when nothing is stored, or when the stored value differs from expectValue.
        return expectValue != s
    }

    fun shouldShowUpdate(updateVO: UpdateVO?): Boolean {
        if (updateVO == null) {
            return false
        }
        val serverVer = updateVO.versionCode
        val versionCode = AppUtils.versionCode()
        // 服务器版本号大于本地才弹
        if (AppUtils.compareVersion(serverVer, versionCode) != 1) {
            return false
        }
        // The key includes the server version code, so each new version starts with no stored day.
        val key = "showUpdate" + updateVO.versionCode
        val today = DateFormatter.today
        val lastShowTime = PreferenceHelper.getInstance(MyApplication.getInstance()).getString(key, "")

        // 强制更新直接弹
        //若不是强制更新，当天弹一次就不再弹
        return updateVO.isForceUpdate || today != lastShowTime
    }

    // 按优先级插入队列
    @Synchronized
    fun enqueue(action: DialogTask) {
        val length = dialogQueue.size
        for (i in 0..length) {
            // The inclusive range lets i reach length and append at the end. Only a strictly
            // larger priority is passed over, so equal priorities keep arrival order. For example,
            // with priorities [1,3,3], adding 2 inserts at index 1, and adding 3 appends at index
            // 3.
            if (i == length || action.priority() < dialogQueue[i].priority()) {
                dialogQueue.add(i, action)
                Logger.log("添加弹窗：${action.name()}")
                return
            }
        }
    }

    @Synchronized
    fun clear() {
        if (!countDown.isStopped()) {
            countDown.stop()
        }
        if (!dialogQueue.isNullOrEmpty()) {
            dialogQueue.clear()
        }
    }

    fun removeTransientDialogs() {
        if (dialogQueue.isEmpty()) {
            return;
        }
        // 使用迭代器来避免在遍历时修改列表
        val iterator = dialogQueue.iterator()
        while (iterator.hasNext()) {
            val dialogTask = iterator.next()

            when (dialogTask) {
                is CouponTask, is ActivityAdTask, is CheckInTask -> {
                    Logger.log("移除 ${dialogTask.name()} 弹窗")
                    iterator.remove()  // 移除当前项
                }
            }
        }
    }

    @Synchronized
    fun showNext() {

        if (dialogQueue.isEmpty()) {
            return
        }
        // 执行第一个满足条件的弹窗，执行后移出队列
        for (dialogTask in dialogQueue) {
            if (dialogTask.canExecute()) {
                dialogTask.execute()
                // The loop breaks right after this removal, so the for-each iterator is never
                // advanced over the changed list.
                dialogQueue.remove(dialogTask)
                break
            } else {
                Logger.log("弹窗 ${dialogTask.name()} 不符合条件，不执行")
            }
        }
    }


    @Synchronized
    fun restartTimer() {
        if (dialogQueue.isEmpty()) {
            return
        }
        if (!countDown.isStopped()) {
            countDown.stop()
        }
        countDown.start()
        if (paused) {
            countDown.pause()
        }
    }

    // 更新队列中当前用户签到弹窗的签到状态
    fun updateCheckInState(checkInFlag: Boolean) {
        if (dialogQueue.isEmpty()) {
            return
        }
        for (dialogTask in dialogQueue) {
            if (dialogTask is CheckInTask) {
                // Only the first check-in task belonging to the signed-in user is updated, and the
                // flag is written into its vo object.
                if (UserSession.userId == dialogTask.vo().userId) {
                    dialogTask.vo().checkIn = checkInFlag
                    break
                }
            }
        }

    }

    fun resumeTimer() {
        if (countDown.isPaused) {
            countDown.start()
        }
        paused = false
    }

    fun pauseTimer() {
        if (countDown.isRunning()) {
            countDown.pause()
        }
        paused = true
    }

    fun saveShowRecord(id: String, recordVO: ShowAdRecordVO) {
        // The record key has no user id, so show records are shared by every user on the device.
        val key = recordKey(id)
        PreferenceHelper.getInstance(MyApplication.getInstance()).putString(key, JsonUtils.toJson(recordVO))
    }


    fun saveCouponId(keyPrefix: String, couponId: String) {
        // Stored as keyPrefix_userId, the same key isNotRecorded reads.
        val key = key(keyPrefix)
        PreferenceHelper.getInstance(MyApplication.getInstance()).putString(key, couponId)
    }

    fun saveCurrentTime(keyPrefix: String) {
        val saveKey = key(keyPrefix)
        // Stores UserSession.timestamp as text under the per-user key.
        val value = UserSession.timestamp.toString()
        PreferenceHelper.getInstance(MyApplication.getInstance()).putString(saveKey, value)
    }

    fun showDialog(activity: Activity, dialogVO: ActivityDialogVO) {
        val dialog = ActivityAdDialog(activity, dialogVO)
        dialog.show()
    }

    fun handleDialogJump(activity: Activity, dialogVO: ActivityDialogVO) {
        val jumpMode = dialogVO.jumpMode
        when (jumpMode) {
            "1" -> DeepLinkHandler.handleDeepLink(activity, dialogVO.jumpUrl)
            "2" -> AppUtils.openInBrowser(activity, dialogVO.jumpUrl)
            "3" -> WebActivity.startWithTitle(activity, dialogVO.title, dialogVO.jumpUrl)
            "4" -> {
                // Mode "4" opens only the first sub entry. A null or empty sub, or any jump mode
                // other than "1" to "4", does nothing.
                val sub = dialogVO.sub
                if (sub != null && sub.isNotEmpty()) {
                    val first = dialogVO.sub.elementAt(0)
                    val dialog = AdWebDialog(first)
                    dialog.showDialog("ActivityAdDialog")
                }
            }
        }
    }

    fun showCouponDialog(activity: Activity, type: Int, couponVO: CouponVO?) {
        // A single coupon is wrapped in a one-item list, and a null coupon passes null to
        // CouponDialog.
        val list = if (couponVO == null) null else listOf(couponVO)
        CouponDialog(activity, type, list).show()
    }

    private fun key(key: String): String {
        return key + "_" + UserSession.userId
    }

    private fun recordKey(id: String): String {
        val key = "SHOW_HOME_AD_PRE"
        return key + id
    }
}
