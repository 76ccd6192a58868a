/*
 * Lists the user's downloaded wallpapers of one kind, static or dynamic, and lets the user delete
 * any entry. getData requests the current page from the view model and hands the totals and items,
 * an empty result or an error back to the base list. Only the delete icon is registered as a
 * clickable child. A click on it runs deleteWallpaper, which changes the list and the local file
 * only after the server confirms the delete.
 */
package com.fq.wallpaper.module.userinfo.fragment

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.common.util.ToastUtils
import com.app.http.BaseHttpObserver
import com.fq.wallpaper.R
import com.fq.wallpaper.adapter.MyWallpaperAdapter
import com.fq.wallpaper.vo.InfoListVO
import com.fq.wallpaper.vo.MyWallpaperVO
import app.download2.DownloadUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import java.io.File

class MyWallpaperDownloadFragment : MyWallpaperFragment() {
    companion object {
        @JvmStatic
        fun newInstance(isStaticWallpaper: Boolean): MyWallpaperDownloadFragment {
            val fragment = MyWallpaperDownloadFragment()
            val bundle = Bundle()
            bundle.putBoolean("wallpaperType", isStaticWallpaper)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getData() {
        // Static pages request download type 2 and dynamic pages type 1. The like and purchase
        // lists use 4 for static instead.
        val type = if (isStatic) {
            2
        } else {
            1
        }
        val homeViewModel = viewModel
        homeViewModel.getDownloadList(page, pageSize, type).observe(viewLifecycleOwner, object : BaseHttpObserver<InfoListVO<List<MyWallpaperVO>>>() {
            override fun onDataSuccess(data: InfoListVO<List<MyWallpaperVO>>, successMessage: String?) {
                super.onDataSuccess(data, successMessage)
                finishLoading()

                setTotalCount(data.totalCount)
                appendItems(data.info, data.getMaxPage())
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                finishLoading()

                setTotalCount(0)
                // An empty response clears the earlier rows, so a refresh that returns nothing
                // leaves none behind. The like and purchase lists pass false here.
                setPage(null, page, isClearBeforeData = true)
            }

            override fun onError(msg: String) {
                super.onError(msg)

                finishLoading()

                setTotalCount(0)
                showError(msg)
            }
        })
    }

    override fun createAdapter(): BaseQuickAdapter<MyWallpaperVO, BaseViewHolder> {
        // Registering iv_delete is what routes clicks on that icon to getItemChildClickListener.
        return MyWallpaperAdapter(1).also { it.addChildClickViewIds(R.id.iv_delete) }
    }

    override fun getItemChildClickListener(): OnItemChildClickListener {
        return OnItemChildClickListener { adapter, view, position ->
            val data = this.adapter.getItem(position)
            if (view.id == R.id.iv_delete) {
                deleteWallpaper(data!!)
            }
        }
    }

    /**
     * 删除壁纸
     */
    fun deleteWallpaper(item: MyWallpaperVO) {
        val viewModel = this.viewModel

        val rsid = item.rsid
        // The row and the file are removed only in ignoreDataSuccess. A failed request leaves both
        // in place and just shows its message as a bottom toast.
        viewModel.deleteWallpaper(rsid).observe(viewLifecycleOwner, object : BaseHttpObserver<Any?>() {
            override fun ignoreDataSuccess() {
                super.ignoreDataSuccess()
                adapter.remove(item)

                deleteDownloadedFile(item.videoUrl)

                // Once the last row is removed, the empty view replaces the list.
                if (adapter.data.isEmpty()) {
                    showEmptyView()
                }
            }

            override fun onError(msg: String) {
                super.onError(msg)
                ToastUtils.showBottomToast(msg)
            }
        })
    }

    /**
     * 删除已下载的文件
     */
    fun deleteDownloadedFile(videoUrl: String) {
        // The download utility maps the video URL to a local path. A null or empty path means
        // there is nothing to delete, and directories are never removed. The result of delete is
        // ignored.
        val path = DownloadUtils.getFilePath(mActivity, videoUrl, false)
        if (!path.isNullOrEmpty()) {
            val file = File(path)
            if (file.exists() && file.isFile) {
                file.delete()
            }
        }
    }
}
