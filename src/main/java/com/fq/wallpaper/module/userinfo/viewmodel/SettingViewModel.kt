/*
 * Supplies the settings screen. getSettingList rebuilds the row list on every call from the login
 * and invite state at that moment, while getCommonProblem and getQQCrowd start repository loads
 * that write into two long-lived StateLiveData fields. Because those fields are shared, a screen
 * observes them once, and every later call delivers into the same holder.
 */
package com.fq.wallpaper.module.userinfo.viewmodel

import com.fq.http.StateLiveData
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.ConfigRepo
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.setting.SettingBean
import com.fq.wallpaper.vo.CommonProblemVO
import com.fq.wallpaper.vo.QQCrowdVO

class SettingViewModel : BaseViewModel() {

    private val repository: ConfigRepo by lazy {
        ConfigRepo()
    }

    val qqCrowdData = StateLiveData<QQCrowdVO>()

    val commonProblemData = StateLiveData<CommonProblemVO>()

    fun getSettingList(): List<SettingBean> {
        val addQQItem = SettingBean(
            R.drawable.icon_setting_add_qq,
            R.string.setting_qq_group,
            "addQQ"
        )
        val inviteCodeItem = SettingBean(
            R.drawable.icon_setting_invite_code,
            R.string.setting_invite_code,
            "inviteCode"
        )

        val permissionPopItem = SettingBean(
            R.drawable.icon_setting_permission_pop,
            R.string.setting_pop,
            "permissionPop"
        )
        val permissionNotificationItem = SettingBean(
            R.drawable.icon_setting_permission_notification,
            R.string.setting_notification,
            "permissionNotification"
        )

        val normalQuestionItem = SettingBean(
            R.drawable.icon_setting_question,
            R.string.setting_normal_question,
            "normalQuestion"
        )
        val yourAdviceItem = SettingBean(
            R.drawable.icon_setting_your_advice,
            R.string.setting_your_advice,
            "yourAdvice"
        )
        val praiseItem = SettingBean(
            R.drawable.icon_setting_praise,
            R.string.setting_praise,
            "praise"
        )

        val personalInfoListItem = SettingBean(
            R.mipmap.icon_setting_personal_info,
            R.string.setting_personal_info_list,
            "personalInfoList"
        )

        val sdkListItem = SettingBean(
            R.mipmap.icon_setting_sdk_list,
            R.string.setting_sdk_list,
            "sdkList"
        )

        val aboutUseItem = SettingBean(
            R.drawable.icon_setting_about_us,
            R.string.setting_about_us,
            "aboutUs"
        )

        // Insertion order is display order; the no-argument SettingBean entries split the rows
        // into groups, so moving an add can move a row into another group.
        val list = mutableListOf<SettingBean>()
        list.add(addQQItem)
        // The invite-code row appears only when isNewUser is true, so an invited user, or one
        // registered more than seven days ago, gets one row fewer.
        if (isNewUser()) {
            list.add(inviteCodeItem)
        }
        // 第一个分组占位
        list.add(SettingBean())
        list.add(permissionPopItem)
        list.add(permissionNotificationItem)
        // 第2个分组占位
        list.add(SettingBean())
        list.add(normalQuestionItem)
        list.add(yourAdviceItem)
        list.add(praiseItem)
        list.add(personalInfoListItem)
        list.add(sdkListItem)
        list.add(aboutUseItem)
        // Account settings and logout are added only when logged in; logout passes -1 in the icon
        // slot where the other rows pass a drawable id.
        if (UserManager.isLogin()) {
            list.add(
                SettingBean(
                    R.drawable.icon_setting_log_off,
                    R.string.setting_account_setting,
                    "accountSetting"
                )
            )

            list.add(
                SettingBean(
                    -1,
                    R.string.setting_logout,
                    "logout"
                )
            )
        }
        return list
    }

    /**
     * True only for a logged-in, not-invited user whose register time, in seconds, is less than
     * 604800 (7×24×60×60) behind the current epoch second. For example, register time 1,000,000
     * with now 1,500,000 gives 500,000, so the user is new; with now 1,700,000 it gives 700,000,
     * so the user is not.
     */
    fun isNewUser(): Boolean {
        if (!UserManager.isLogin()) {
            return false
        }

        if (UserManager.isInvited()) {
            return false
        }
        // registered within the last 7 days (seconds)
        return (System.currentTimeMillis() / 1000 - UserManager.getRegisterTime()) < 7 * 24 * 60 * 60
    }

    /**
     * Returns nothing; the result arrives in commonProblemData through the launch helper inherited
     * from BaseViewModel, and getQQCrowd works the same way with qqCrowdData.
     */
    fun getCommonProblem() {
        launch {
            repository.getCommonProblem(commonProblemData)
        }
    }

    fun getQQCrowd() {
        launch {
            repository.getQQCrowd(qqCrowdData)
        }
    }
}
