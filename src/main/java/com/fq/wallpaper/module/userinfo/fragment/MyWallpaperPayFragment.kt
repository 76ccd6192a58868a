/*
 * Lists the wallpapers the user has bought, with its own layout, adapter mode 2 and no child click
 * handling. getData loads a page of purchases from the view model and reports the totals and
 * items, an empty result or an error back to the base list.
 */
package com.fq.wallpaper.module.userinfo.fragment

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.app.http.BaseHttpObserver
import com.fq.wallpaper.R
import com.fq.wallpaper.adapter.MyWallpaperAdapter
import com.fq.wallpaper.vo.InfoListVO
import com.fq.wallpaper.vo.MyWallpaperVO
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class MyWallpaperPayFragment : MyWallpaperFragment() {
    companion object {
        @JvmStatic
        fun newInstance(isStaticWallpaper: Boolean): MyWallpaperPayFragment {
            val fragment = MyWallpaperPayFragment()
            val bundle = Bundle()
            bundle.putBoolean("wallpaperType", isStaticWallpaper)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int  = R.layout.fragment_my_wallpaper

    override fun getData() {
        // Static maps to type 4 and dynamic to 1. The tab host builds only a dynamic page of this
        // list, so requests made through it always use 1.
        val type = if (isStatic) {
            4
        } else {
            1
        }
        val homeViewModel = viewModel
        homeViewModel.getMyBuyList(page, pageSize, type).observe(viewLifecycleOwner, object : BaseHttpObserver<InfoListVO<List<MyWallpaperVO>>>() {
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
                // An error sets the total to zero and passes the message to the base error
                // display.
                showError(msg)
            }
        })

    }

    override fun createAdapter(): BaseQuickAdapter<MyWallpaperVO, BaseViewHolder> {
        return MyWallpaperAdapter(2)
    }

    override fun getItemChildClickListener(): OnItemChildClickListener? {
        return null
    }
}
