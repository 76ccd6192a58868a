/*
 * Lists the wallpapers the user has liked, static or dynamic, through the same base-list flow as
 * the download list but without clickable child views. getData requests the current page from the
 * view model and passes the totals and items, an empty result or an error back to the base list.
 */
package com.fq.wallpaper.module.userinfo.fragment

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.app.http.BaseHttpObserver
import com.fq.wallpaper.adapter.MyWallpaperAdapter
import com.fq.wallpaper.vo.InfoListVO
import com.fq.wallpaper.vo.MyWallpaperVO
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class MyWallpaperLikeFragment : MyWallpaperFragment() {

    companion object {
        @JvmStatic
        fun newInstance(isStaticWallpaper: Boolean): MyWallpaperLikeFragment {
            val fragment = MyWallpaperLikeFragment()
            val bundle = Bundle()
            bundle.putBoolean("wallpaperType", isStaticWallpaper)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initListeners() {
        super.initListeners()

    }

    override fun getData() {
        // Static pages request type 4 and dynamic pages type 1.
        val type = if (isStatic) { 4 } else { 1 }
        val homeViewModel = viewModel
        homeViewModel.getLikeList(page, pageSize, type).observe(viewLifecycleOwner, object : BaseHttpObserver<InfoListVO<List<MyWallpaperVO>>>() {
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
                // An empty page keeps the rows already shown instead of clearing them.
                setPage(null, page, isClearBeforeData = false)
            }

            override fun onError(msg: String) {
                super.onError(msg)

                finishLoading()

                setTotalCount(0)
                showError(msg)
            }
        })

    }

    override fun getItemChildClickListener(): OnItemChildClickListener? {
        // Returning null leaves rows without child click handling, which fits an adapter created
        // with no clickable child ids.
        return null
    }

    override fun createAdapter(): BaseQuickAdapter<MyWallpaperVO, BaseViewHolder> {
        return MyWallpaperAdapter(0)
    }
}
