/*
 * Shows a theme's wallpaper image and, on refresh, asks the view model to apply it as the desktop
 * or lock screen wallpaper. The choice depends on the module stored in the arguments. When the
 * view model reports success, the fragment marks itself ready and notifies the activity.
 */
package com.fq.wallpaper.module.theme

import android.os.Bundle

import com.bumptech.glide.Glide
import com.fq.common.util.ToastUtils
import com.fq.wallpaper.R
import com.fq.wallpaper.databinding.FragmentThemeWallpaperBinding
import com.fq.wallpaper.vo.ThemeModule
import com.fq.wallpaper.vo.ThemeModuleVO

/**
 * 主题应用壁纸Fragment
 */
class ThemeWallpaperFragment : BaseThemeModuleFragment<FragmentThemeWallpaperBinding>() {


    companion object {
        fun newInstance(themeModuleVO: ThemeModuleVO): ThemeWallpaperFragment {
            val args = Bundle()
            args.putSerializable("themeModule", themeModuleVO)
            val fragment = ThemeWallpaperFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun requestData() {}

    override fun initViews() {
        Glide.with(this)
            .load(themeModuleVO?.wallpaperUrl)
            .into(mBinding.ivWallpaper)
    }

    override fun initListeners() {}
    override fun getLayoutId(): Int = R.layout.fragment_theme_wallpaper
    override fun refresh() {
        val wallpaperUrl = themeModuleVO?.wallpaperUrl
        // A missing or empty URL shows a data error and returns before the loading dialog appears.
        if (wallpaperUrl.isNullOrEmpty()) {
            ToastUtils.show(getString(R.string.data_exception))
            return
        }
        showLoadingDialog()
        // The result is observed with the view lifecycle, and the loading dialog is hidden on
        // every result. ready takes the result value, so a failure clears an earlier success, but
        // only success notifies the activity.
        viewModel.prepareWallpaper(mActivity, wallpaperUrl, isDesktopWallpaper())
            .observe(viewLifecycleOwner) { isSuccess ->
                hideLoadingDialog()
                ready = isSuccess
                if (isSuccess) {
                    if (isDesktopWallpaper()) {
                        ToastUtils.show(getString(R.string.desktop_wallpaper_set_success))
                    } else {
                        ToastUtils.show(getString(R.string.lock_screen_wallpaper_set_success))
                    }
                    notifyActivity()
                }
            }
    }

    override val themeModule: ThemeModule
        get() = if (isDesktopWallpaper()) {
            ThemeModule.WALLPAPER_DESKTOP
        } else {
            ThemeModule.WALLPAPER_LOCK_SCREEN
        }

    fun isDesktopWallpaper(): Boolean {
        return themeModuleVO?.module == ThemeModule.WALLPAPER_DESKTOP
    }
}
