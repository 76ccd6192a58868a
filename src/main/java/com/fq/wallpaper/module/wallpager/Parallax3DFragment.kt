/*
 * Detail page for a 3D parallax wallpaper: it places a Parallax3DView in the container, feeds it a
 * folder unpacked from the wallpaper's zip, and can set it as the wallpaper. refreshUi calls
 * loadResource, which uses the unpacked cache folder if present, else unzips a temp zip, else
 * starts a download. Download results arrive through the shared Downloader listener, and
 * unzipAndLoad stores the folder in resourceFolderPath and shows it. useWallpaper gates on login,
 * VIP and ad status before loadWallpaper, which needs resourceFolderPath. The listener is added in
 * initViews and removed in onDestroyView.
 */
package com.fq.wallpaper.module.wallpager

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import download.DownloadListener
import download.Downloader
import app.wallpaper.util.DownloadHelper
import app.wallpaper.util.WallpaperHelper
import app.usermanager.UserSession
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.view.wallpaper.Parallax3DView
import com.fq.wallpaper.vo.InteractWallpaperVO
import wallpaper.viewmodel.Parallax3DViewModel
import java.io.File

class Parallax3DFragment : BaseInteractDetailFragment(), DownloadListener {
    private val viewModel: Parallax3DViewModel by viewModels()


    private lateinit var surfaceView: Parallax3DView
    override fun initViews() {
        super.initViews()
        surfaceView = Parallax3DView(mActivity)
        // Registering the view as a lifecycle observer lets it receive this fragment view's
        // lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(surfaceView)
        mBinding.flContainer.addView(
            surfaceView,
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Downloader is obtained by getInstance, so events for every file reach this listener;
        // onDownloadStateChanged filters by file name.
        Downloader.getInstance(MyApplication.getInstance()).addListener(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        Downloader.getInstance(MyApplication.getInstance()).removeListener(this)
    }


    override fun onPause() {
        super.onPause()
        setOverlayVisible(true)
    }

    override fun onResume() {
        super.onResume()
        // On resume the overlay is hidden only if the view already has all its layers; otherwise
        // it stays until unzipAndLoad succeeds.
        if (surfaceView.hasAllLayers()) {
            setOverlayVisible(false)
        }
    }

    override fun onDownloadProgress(
        fileName: String?,
        downloaded: Long,
        total: Long,
        progress: Int,
        isCompleted: Boolean
    ) {

    }

    override fun onDownloadStateChanged(
        fileName: String?,
        state: Int,
        isCompleted: Boolean,
        filePath: String?
    ) {
        // Only events whose fileName equals this wallpaper's zip value are handled, so other
        // downloads are ignored.
        if (fileName == wallpaperVO.zip) {
            when (state) {
                // 下载完成
                3 -> {
                    // The download is unpacked into the same cache folder that loadResource
                    // checks, so later visits hit the cache.
                    unzipAndLoad(
                        File(filePath!!),
                        getResourceHelper().getCacheFile(mActivity, wallpaperVO.zip!!)
                    )
                }

                // 下载失败
                4 -> {
                    // This closes the loading dialog that loadResource opened before starting the
                    // download.
                    hideLoadingDialog()
                }
            }
        }
    }

    override fun useWallpaper() {
        // Members skip the VIP and ad checks; others see the VIP dialog for VIP items, or the ad
        // dialog for ad items not yet unlocked.
        if (UserSession.isVip()) {
            loadWallpaper()
        } else {
            if (wallpaperVO.isVip()) {
                showVipDialog()
            } else {
                if (wallpaperVO.isAd() && !rewardUnlocked) {
                    showWatchAdDialog()
                } else {
                    loadWallpaper()
                }
            }
        }
    }

    override fun refreshUi() {
        loadResource()
    }

    /**
     * The view model also supplies the cache and temp file paths and the unzip operation.
     */
    private fun getResourceHelper() = viewModel


    private fun loadResource() {
        val zipUrl = wallpaperVO.zip
        if (zipUrl.isNullOrEmpty()) return


        val cacheDir = getResourceHelper().getCacheFile(mActivity, zipUrl)
        val fileList = cacheDir.listFiles()
        val isNullOrEmpty = fileList.isNullOrEmpty()
        // The cache counts only as an existing folder with at least one entry; a missing folder
        // (listFiles returns null) or an empty one triggers a reload.
        val isCacheValid = cacheDir.exists() && cacheDir.isDirectory && !isNullOrEmpty
        val path = cacheDir.absolutePath
        if (isCacheValid) {
            surfaceView.setResourceFolder(path)
            // Recording the path lets loadWallpaper go straight to setting the wallpaper.
            wallpaperVO.resourceFolderPath = cacheDir.absolutePath
            setOverlayVisible(false)
            return
        }

        showLoadingDialog(true)
        val tempZipFile = getResourceHelper().getTempFile(mActivity, zipUrl)

        // An existing temp zip is unpacked without downloading again; otherwise the download runs
        // and the state callback continues the work.
        if (tempZipFile.exists()) {
            unzipAndLoad(tempZipFile, cacheDir)
        } else {
            DownloadHelper.downloadToWallpaperDir(mActivity, zipUrl)
        }
    }


    private fun loadWallpaper() {
        // Without a folder path this call only loads resources and returns; the wallpaper is not
        // set here.
        if (wallpaperVO.resourceFolderPath.isNullOrEmpty()) {
            loadResource()
            return
        }


        showLoadingDialog(true)
        wallpaperViewModel
            .updateDatabase(wallpaperVO)
            .observe(viewLifecycleOwner) {
                hideLoadingDialog()
                if (it) {

                    // This step runs only when the view model reports success.
                    WallpaperHelper.setParallax3DWallpaper(this)
                } else {
                    showToast(R.string.set_wallpaper_fail_str)
                }
            }
    }

    private fun unzipAndLoad(zipFile: File, targetDir: File) {
        getResourceHelper().unzipFile(zipFile, targetDir).observe(viewLifecycleOwner) { resultDir ->
            hideLoadingDialog()

            // An empty result string means unzipping failed; resourceFolderPath stays unchanged.
            if (resultDir.isEmpty()) {
                showToast("加载失败")
                return@observe
            } else {
                wallpaperVO.resourceFolderPath = resultDir
                surfaceView.setResourceFolder(resultDir)
                setOverlayVisible(false)
            }
        }
    }

    companion object {
        fun newInstance(wallpaperVO: InteractWallpaperVO): Parallax3DFragment {
            val fragment = Parallax3DFragment()
            val args = Bundle()
            // InteractWallpaperVO must be Serializable to be stored under the "wallpaper" key.
            args.putSerializable("wallpaper", wallpaperVO)
            fragment.setArguments(args)
            return fragment
        }
    }
}
