/*
 * Lists the wallpapers returned by viewModel.getMyBuyList in its own layout, with no per-item
 * actions. loadData calls loadWallpapers, which picks a request type from isStatic and observes
 * the result for the view's lifetime. Each outcome finishes the refresh and reports a count to the
 * tab through dispatchItemAction. The data, empty state or error is then passed to the base
 * helpers.
 */
package app.navigation

import android.os.Bundle
import app.adapter.MyWallpaperAdapter
import app.http.BaseObserver
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.module.userinfo.fragment.MyWallpaperFragment
import com.fq.wallpaper.vo.InfoListVO
import com.fq.wallpaper.vo.MyWallpaperVO

class PlainWallpaperFragment : MyWallpaperFragment() {
    companion object {
        @JvmStatic
        fun newInstance(isStatic: Boolean): PlainWallpaperFragment {
            val frg = PlainWallpaperFragment()
            val bundle = Bundle()
            bundle.putBoolean("wallpaperType", isStatic)
            frg.arguments = bundle
            return frg
        }
    }

    /**
     * No child click listener, so rows offer no per-item action such as delete.
     */
    override fun createItemChildClickListener(): OnItemChildClickListener? = null

    override fun loadData() {
        loadWallpapers()
    }

    override fun createAdapter(): BaseQuickAdapter<MyWallpaperVO, BaseViewHolder> {
        return MyWallpaperAdapter(2)
    }

    fun loadWallpapers() {
        // isStatic true sends 4, otherwise 1. The tab fragment creates this page only for type
        // 2, always with false, so in that path the request uses 1.
        val type = if (isStatic) 4 else 1
        viewModel.getMyBuyList(page, pageSize, type).observe(
            viewLifecycleOwner,
            object : BaseObserver<InfoListVO<List<MyWallpaperVO>>>() {
                override fun onDataSuccess(result: InfoListVO<List<MyWallpaperVO>>, msg: String?) {
                    super.onDataSuccess(result, msg)
                    finishRefresh()
                    // totalCount sets the single tab's title; tab index 1 does not exist for type
                    // 2, so a static count would be dropped.
                    dispatchItemAction(result.totalCount)
                    handleSuccess(result.info, result.maxPage)
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    finishRefresh()
                    dispatchItemAction(0)
                    // An empty result reports 0 and hands off with the flag false.
                    handleResult(null, page, false)
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    finishRefresh()
                    dispatchItemAction(0)
                    handleError(msg)
                }
            })
    }

    /**
     * Uses fragment_my_wallpaper in place of whatever layout the base class supplies.
     */
    override fun getLayoutId(): Int = R.layout.fragment_my_wallpaper
}
