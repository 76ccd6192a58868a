/*
 * Shows the personal-information collection page: initViews builds four entries with loadItems and
 * hands them to PersonalInfoAdapter on the page's RecyclerView. Each entry's flag comes from
 * current state: a stored agreement flag, granted media permissions, login plus nickname, and the
 * phone check in UserManager. The statuses therefore reflect the moment the list is built, and
 * nothing here rebuilds it later.
 */
package com.fq.wallpaper.module.setting.privacy

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.content.ContextCompat

import com.fq.common.util.EdgeToEdgeUtils
import com.fq.common.util.SpUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.databinding.ActivityPersonalInfoListBinding
import com.fq.wallpaper.manager.UserManager

import model.PersonalInfoItem

/**
 * @Display name: PersonalInfoListActivity
 * @Description: 个人信息收集清单页面
 */
class PersonalInfoListActivity : BActivity<ActivityPersonalInfoListBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Opens the page with no extras, which matches getArg reading nothing from the intent.
            context.startActivity(Intent(context, PersonalInfoListActivity::class.java))
        }
    }

    override fun getPageTitle(): String = getString(R.string.setting_personal_info_list)

    override fun getLayoutId(): Int = R.layout.activity_personal_info_list

    override fun getArg() {}

    override fun initViews() {
        val items = loadItems()
        mBinding.rv.adapter = PersonalInfoAdapter(items)
        EdgeToEdgeUtils.applyTopInsetPadding(mBinding.rv)
    }

    override fun initData() {}

    override fun initListeners() {}

    /**
     * 加载个人信息收集数据
     */
    fun loadItems(): List<PersonalInfoItem> {
        // Entries are appended in display order: device, media, avatar and nickname, then phone.
        val list = mutableListOf<PersonalInfoItem>()

        // 设备信息
        val isAgree = SpUtils.getInstance(this).getBoolean("isAgreeAgreement", false)
        // The device entry counts as collected once the stored agreement flag is true; a missing
        // key reads as false.
        list.add(
            PersonalInfoItem(
                getString(R.string.personal_info_device),
                getString(R.string.personal_info_device_purpose),
                getString(R.string.personal_info_device_content),
                isAgree
            )
        )

        // 媒体/文件
        val hasMediaPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later (TIRAMISU), granting either images or video is enough, so a
            // user who allowed only images still shows as collected. Older versions check only
            // READ_EXTERNAL_STORAGE.
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == android.content.pm.PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == android.content.pm.PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }
        list.add(
            PersonalInfoItem(
                getString(R.string.personal_info_media),
                getString(R.string.personal_info_media_purpose),
                getString(R.string.personal_info_media_content),
                hasMediaPermission
            )
        )

        // 头像/昵称
        val hasAvatar = UserManager.isLoggedIn() && !UserManager.getUserInfo()?.nickname.isNullOrEmpty()
        // Needs a logged-in user with a non-empty nickname. A null user info makes isNullOrEmpty
        // true and the flag false, and when logged out the && short-circuits so getUserInfo is
        // never called.
        list.add(
            PersonalInfoItem(
                getString(R.string.personal_info_avatar),
                getString(R.string.personal_info_avatar_purpose),
                getString(R.string.personal_info_avatar_content),
                hasAvatar
            )
        )

        // 手机号
        val hasPhone = UserManager.hasMobile()
        list.add(
            PersonalInfoItem(
                getString(R.string.personal_info_phone),
                getString(R.string.personal_info_phone_purpose),
                getString(R.string.personal_info_phone_content),
                hasPhone
            )
        )

        return list
    }
}
