/*
 * Supplies the settings screen: getSettingList builds the item list synchronously from UserSession
 * state, while getCommonProblem and getQQCrowd launch ConfigRepository calls that post into the
 * two long-lived StateLiveData fields. shouldShowInviteCode is the seven-day check that decides
 * whether the invite-code entry is shown.
 */
package app.userinfo.viewmodel

import app.account.ConfigRepository
import com.fq.wallpaper.base.BaseViewModel
import app.http.StateLiveData
import app.usermanager.UserSession
import com.fq.wallpaper.R
import com.fq.wallpaper.module.setting.SettingBean
import com.fq.wallpaper.vo.CommonProblemVO
import com.fq.wallpaper.vo.QQCrowdVO

class SettingViewModel : BaseViewModel() {
    /**
     * Created on first use, so building the settings list alone never constructs ConfigRepository.
     */
    private val repository by lazy { ConfigRepository() }

    /**
     * 获取设置列表
     */
    fun getSettingList(): List<SettingBean> {
        // The order of the adds below fixes the on-screen order, and the no-argument SettingBean
        // entries sit between the groups. The list is rebuilt on each call, so login state is read
        // fresh every time.
        val itemList = ArrayList<SettingBean>()
        val addQQGroup = SettingBean(R.drawable.icon_setting_add_qq, R.string.setting_qq_group,
            "addQQ")
        val doNotLose = SettingBean(R.drawable.icon_setting_dont_lose, R.string.setting_pet_do_not_lose,
            "petDoNotLose")
        val inviteCode = SettingBean(R.drawable.icon_setting_invite_code, R.string.setting_invite_code,
            "inviteCode")
        val pop =
            SettingBean(R.drawable.icon_setting_permission_pop, R.string.setting_pop, "permissionPop")
        val showNotification = SettingBean(R.drawable.icon_setting_permission_notification,
            R.string.setting_notification, "permissionNotification")
        val caringReminder = SettingBean(R.drawable.icon_setting_turn_on_caring_reminder,
            R.string.turn_on_caring_reminder, "turnOnCaringReminder")
        val normalQuestion = SettingBean(R.drawable.icon_setting_question,
            R.string.setting_normal_question, "normalQuestion")
        val contactUs =
            SettingBean(R.drawable.icon_setting_contact, R.string.setting_contact_us, "contactUs")
        val privacy = SettingBean(R.drawable.icon_setting_privacy, R.string.setting_privacy, "privacy")
        val yourAdvice =
            SettingBean(R.drawable.icon_setting_your_advice, R.string.setting_your_advice, "yourAdvice")
        val praise = SettingBean(R.drawable.icon_setting_praise, R.string.setting_praise, "praise")
        val aboutUs = SettingBean(R.drawable.icon_setting_about_us, R.string.setting_about_us, "aboutUs")
        itemList.add(addQQGroup)
        itemList.add(doNotLose)
        // The invite-code entry appears only when shouldShowInviteCode is true. For example, a
        // logged-in, not-yet-invited user who registered three days ago sees it.
        if (shouldShowInviteCode()) {
            itemList.add(inviteCode)
        }
        itemList.add(SettingBean())
        itemList.add(pop)
        itemList.add(showNotification)
        itemList.add(caringReminder)
        itemList.add(SettingBean())
        itemList.add(normalQuestion)
        itemList.add(yourAdvice)
        itemList.add(praise)
        itemList.add(aboutUs)
        if (UserSession.isLogin()) {
            itemList.add(SettingBean(R.drawable.icon_setting_log_off,
                R.string.setting_account_setting, "accountSetting"))
            // Logout is passed -1 where the other entries pass a drawable resource.
            itemList.add(SettingBean(-1, R.string.setting_logout, "logout"))
        }
        return itemList
    }

    /**
     * 是否在7天内注册
     */
    fun shouldShowInviteCode(): Boolean {
        return if (UserSession.isLogin() && !UserSession.isInvited()) {
            // The current time is taken in seconds, and its difference from getRegisterTime is
            // compared against 604800 seconds. A gap of 259200 (three days) passes and 691200
            // (eight days) fails.
            val current = System.currentTimeMillis() / 1000
            val registerTime = UserSession.getRegisterTime()
            val register = current - registerTime
            register < 60 * 60 * 24 * 7
        } else false
    }

    /**
     * Shared across calls: each getQQCrowd posts into this same instance, so observers attached
     * once receive every result.
     */
    val qqCrowdLiveData = StateLiveData<QQCrowdVO>()

    val commonProblemLiveData = StateLiveData<CommonProblemVO>()

    /**
     * 获取常见问题
     */
    fun getCommonProblem() {
        launch {
            repository.getCommonProblem(commonProblemLiveData)
        }
    }

    /**
     * 获取QQ群信息
     */
    fun getQQCrowd() {
        launch {
            repository.getQQCrowd(qqCrowdLiveData)
        }
    }

}
