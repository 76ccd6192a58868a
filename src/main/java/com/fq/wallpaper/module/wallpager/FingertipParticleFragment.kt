/*
 * Hosts a fingertip particle view for one interactive wallpaper and finds the material's particle
 * file in the cache or downloads it. It applies the wallpaper after checking VIP and ad-unlock
 * status. initViews builds the view, and it must run before refreshUi or loadMaterialFile, since
 * surfaceView is lateinit. Applying runs as a chain of observed results: prepareBgFile checks the
 * files, updateDatabase saves the wallpaper, then WallpaperHelper sets it. A loading dialog stays
 * up across the chain and is hidden at every exit.
 */
package com.fq.wallpaper.module.wallpager

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.usermanager.UserSession
import app.wallpaper.util.WallpaperHelper
import com.fq.wallpaper.R
import com.fq.wallpaper.view.wallpaper.FingertipParticleView
import com.fq.wallpaper.vo.InteractWallpaperVO
import com.fq.wallpaper.vo.MaterialVO
import wallpaper.viewmodel.FingertipParticleViewModel

class FingertipParticleFragment : BaseInteractDetailFragment() {
    private val viewModel by viewModels<FingertipParticleViewModel>()

    private lateinit var surfaceView: FingertipParticleView
    override fun refreshUi() {
        loadMaterialFile(wallpaperVO.material)
    }

    private fun loadMaterialFile(material: MaterialVO?) {
        // Stops when there is no material or its material string is null or empty, so the non-null
        // assertions below cannot fail.
        if (material?.material.isNullOrEmpty()) {
            return
        }
        val file = viewModel.particleCacheFile(mActivity, material!!.material!!)
        if (file.exists()) {
            surfaceView.setFilePath(file.absolutePath)
            // The resolved path is written to wallpaperVO.material, which prepareMaterial later
            // reads to decide whether a file still has to be fetched.
            wallpaperVO.material?.apply {
                this.filePath = file.absolutePath
            }
        } else {
            showLoadingDialog(true)
            viewModel.downloadParticleFile(
                mActivity,
                material!!.material!!
            ).observe(viewLifecycleOwner) {
                onFilePathLoaded(it)
            }
        }
    }

    private fun onFilePathLoaded(result: String) {
        // An empty result string marks a failed download; the loading dialog is hidden in both
        // branches.
        if (result.isEmpty()) {
            showToast("加载失败")
        } else {
            wallpaperVO.material?.apply {
                filePath = result
            }
            surfaceView.setFilePath(result)
        }
        hideLoadingDialog()
    }

    override fun initViews() {
        super.initViews()
        surfaceView = FingertipParticleView(mActivity);
        viewLifecycleOwner.lifecycle.addObserver(surfaceView)
        mBinding.flContainer.addView(
            surfaceView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun useWallpaper() {
        if (UserSession.isVip()) {
            prepareMaterial()
        } else {
            // Only non-VIP users reach this branch. A VIP flag on either the wallpaper or its
            // material requires VIP. Otherwise, an ad flag on either requires a reward unlock, and
            // anything else is applied directly.
            if (wallpaperVO.isVip() || wallpaperVO.material?.isVip() == true) {
                showVipDialog()
            } else if (wallpaperVO.isAd() || wallpaperVO.material?.isAd() == true) {
                if (rewardUnlocked) {
                    prepareMaterial()
                } else {
                    showWatchAdDialog()
                }
            } else {
                prepareMaterial()
            }
        }
    }

    private fun prepareMaterial() {
        if (wallpaperVO.material?.filePath.isNullOrEmpty()) {
            // With no file path yet, this call only resolves and stores the file; the wallpaper is
            // not applied here.
            loadMaterialFile(wallpaperVO.material)
        } else {
            showLoadingDialog(true)
            viewModel.prepareBgFile(mActivity, wallpaperVO).observe(viewLifecycleOwner) {
                onDownloadChecked(it)
            }
        }
    }

    private fun onDownloadChecked(it: Boolean) {
        // On success the loading dialog stays visible until onWallpaperSet hides it after the
        // database update finishes.
        if (it) { //文件校验成功
            wallpaperViewModel.updateDatabase(wallpaperVO)
                .observe(viewLifecycleOwner) {
                    onWallpaperSet(it)
                }
        } else {
            hideLoadingDialog()
            showToast(R.string.download_fail_please_try_later)
        }
    }

    private fun onWallpaperSet(ok: Boolean) {
        hideLoadingDialog()
        if (ok) {
            WallpaperHelper.setFingertipWallpaper(this)
        } else {
            showToast(R.string.set_wallpaper_fail_str)
        }
    }

    companion object {
        fun newInstance(wallpaperVO: InteractWallpaperVO): FingertipParticleFragment {
            val args = Bundle()
            args.putSerializable("wallpaper", wallpaperVO)
            val fragment = FingertipParticleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
