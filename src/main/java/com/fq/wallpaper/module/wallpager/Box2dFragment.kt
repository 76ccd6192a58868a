/*
 * Shows an interactive physics wallpaper preview and, once unlocked, launches it. onContentReady
 * drives the first step, loadMaterial, which makes sure the material file is on disk and then
 * calls showBox2d. showBox2d builds a Box2dSession and lets a reused Box2dRenderer draw it in the
 * content container. playOrUnlock gates loadBox2dContent behind VIP or ad unlocking.
 * loadBox2dContent downloads the wallpaper, saves its config as JSON and starts Box2dLauncher. The
 * renderer follows the fragment's pause and resume, and the session is freed with the view.
 */
package com.fq.wallpaper.module.wallpager

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.fq.common.util.JsonUtils
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.utils.GdxNativesLoader
import com.fq.box2d.Box2dConfigDto
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.InteractWallpaperVO
import com.fq.wallpaper.vo.MaterialVO
import viewmodel.Box2dViewModel
import com.fq.wallpaper.manager.UserManager as AppInfo
import helper.Box2dLauncher
import helper.KeyValueStore
import render.Box2dRenderer
import game.Box2dSession
import java.io.File

class Box2dFragment : BaseInteractDetailFragment() {
    private var renderer: Box2dRenderer? = null
    private var box2dSession: Box2dSession? = null
    private val viewModel by viewModels<Box2dViewModel>()

    companion object {
        // A companion init block is compiled into the class's static initializer, so the native
        // libraries load once, before any instance is built.
        init {
            GdxNativesLoader.load()
        }

        fun newInstance(wallpaperVO: InteractWallpaperVO): Box2dFragment {
            val args = Bundle()
            args.putSerializable("wallpaper", wallpaperVO)
            val fragment = Box2dFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * A null material or an empty material name ends the call here. A file already found on disk
     * is used at once; otherwise it is downloaded under a loading dialog.
     */
    fun loadMaterial(vo: MaterialVO?) {
        val material = vo?.material
        if (material.isNullOrEmpty()) return
        val file: File = viewModel.getFile(mActivity, material)
        if (file.exists()) {
            getWallpaper().material?.filePath = file.absolutePath
            showBox2d()
        } else {
            showLoadingDialog(true)
            viewModel.downloadMaterial(mActivity, material)
                .observe(viewLifecycleOwner) {

                    // An empty string from the download means it failed. The dialog is hidden in
                    // both outcomes.
                    if (it.isEmpty()) {
                        showToast("加载失败")
                    } else {
                        getWallpaper().material?.filePath = it
                        showBox2d()
                    }
                    hideLoadingDialog()

                }
        }
    }

    /**
     * Without a local material path this call only loads the material and shows the preview; it
     * does not launch. A later call then takes the download path.
     */
    fun loadBox2dContent(){
        if (getWallpaper().material?.filePath.isNullOrEmpty()) {
            loadMaterial(getWallpaper().material)
            return
        }
        showLoadingDialog(true)
        viewModel.downloadBox2d(mActivity, getWallpaper()).observe(viewLifecycleOwner, Observer {
            hideLoadingDialog()
            if (it) {
                // The launched config carries the background path as well, unlike the preview
                // session in showBox2d, which passes null.
                val box2dConfigDto =
                    Box2dConfigDto(getWallpaper().material?.filePath, getWallpaper().bgPath)


                val json = JsonUtils.toJson(box2dConfigDto)
                KeyValueStore.instance.put("KEY_BOX2D_CONFIG", json)
                Box2dLauncher.launch(this, json)
            } else {
                showToast(R.string.download_fail_please_try_later)
            }
        })

    }

    fun showBox2d() {
        // Freeing the old session and clearing the container first leaves only one live session
        // and one view on repeated calls.
        box2dSession?.dispose()
        mBinding.contentContainer.removeAllViews()
        val box2dConfigDto = Box2dConfigDto(getWallpaper().material?.filePath, null)
        box2dSession = Box2dSession(box2dConfigDto)

        val configuration = AndroidApplicationConfiguration()
        configuration.a = 8

        // 初始化 renderer（如果尚未创建）
        if (renderer == null) {
            renderer =  Box2dRenderer(mActivity)
        }

        val view = renderer!!.createView(box2dSession!!, configuration)
        // The -1 values are MATCH_PARENT for both width and height.
        mBinding.contentContainer.addView(view, -1, -1)


    }

    /**
     * Checks run in this order: a VIP user plays anything; next, VIP-only content needs a VIP
     * unlock; next, ad content plays only once ad-unlocked. Anything else plays freely. For
     * example, a non-VIP user with an ad-marked material and no ad unlock gets showAdUnlock.
     */
    override fun playOrUnlock() {
        if (AppInfo.isVip()) {
            loadBox2dContent()
            return
        }
        if(getWallpaper().isVip||getWallpaper().material?.isVip==true){
            showVipUnlock()
            return
        }
        if(getWallpaper().isAd||getWallpaper().material?.isAd==true){
            if(isAdUnlocked()){
                loadBox2dContent()
            }else{
                showAdUnlock()
            }
            return
        }
        loadBox2dContent()
    }

    override fun onPause() {
        super.onPause()
        renderer?.pause()
    }

    override fun onResume() {
        super.onResume()
        renderer?.resume()
    }

    override fun onDestroyView() {
        // The session is nulled so that a later showBox2d does not dispose it twice. The renderer
        // is kept and reused.
        box2dSession?.dispose()
        box2dSession = null
        super.onDestroyView()
    }

    override fun onContentReady() {
        loadMaterial(getWallpaper().material)
    }


}
