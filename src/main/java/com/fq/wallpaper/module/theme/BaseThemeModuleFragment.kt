/*
 * Base for theme-module fragments sharing the activity-scoped UseThemeViewModel. getArgs keeps the
 * "themeModule" argument only if it is a ThemeModuleVO, else null. Each resume registers the
 * fragment with a hosting UseThemeActivity; isActive reports ready, and notifyActivity asks that
 * activity to refresh its use state.
 */
package com.fq.wallpaper.module.theme

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import com.fq.wallpaper.vo.ThemeModuleVO
import app.idol.ThemeController
import app.theme.detail.UseThemeViewModel

abstract class BaseThemeModuleFragment<B : ViewDataBinding> : BaseFragment<B>(), ThemeController {

    val viewModel: UseThemeViewModel by activityViewModels()
    var themeModuleVO: ThemeModuleVO? = null
    /**
     * Starts false, so isActive reports the fragment as inactive until code sets this flag.
     */
    var ready = false

    override fun getArgs() {
        super.getArgs()
        val serializable = arguments?.getSerializable("themeModule")
        themeModuleVO = if (serializable is ThemeModuleVO) {
            serializable
        } else {
            null
        }
    }

    override fun onResume() {
        super.onResume()
        (mActivity as? UseThemeActivity)?.bindListener(this)
    }

    override fun isActive(): Boolean {
        return ready
    }

    fun notifyActivity() {
        (mActivity as? UseThemeActivity)?.refreshUseState()
    }
}
