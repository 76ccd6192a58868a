/*
 * Lists the wallpapers returned by viewModel.getLikeList without any per-item actions. loadData
 * calls loadWallpapers, which picks a request type from isStatic. Success reports totalCount to
 * the tab through dispatchItemAction and passes the page to handleResult. The empty and error
 * paths finish the refresh, report 0, and hand off to the base class.
 */
package app.navigation

import android.os.Bundle
import app.adapter.MyWallpaperAdapter
import app.http.BaseObserver
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.module.userinfo.fragment.MyWallpaperFragment
import com.fq.wallpaper.vo.InfoListVO
import com.fq.wallpaper.vo.MyWallpaperVO

class DynamicWallpaperFragment : MyWallpaperFragment() {
    companion object {
        @JvmStatic
        fun newInstance(isStatic: Boolean): DynamicWallpaperFragment {
            val frg = DynamicWallpaperFragment()
            val bundle = Bundle()
            bundle.putBoolean("wallpaperType", isStatic)
            frg.arguments = bundle
            return frg
        }
    }

    /**
     * Returning null attaches no child click listener, and createAdapter registers no child view
     * ids.
     */
    override fun createItemChildClickListener(): OnItemChildClickListener? = null

    override fun loadData() {
        loadWallpapers()
    }

    override fun createAdapter(): BaseQuickAdapter<MyWallpaperVO, BaseViewHolder> {
        return MyWallpaperAdapter(0)
    }

    override fun initListeners() {
        super.initListeners()
    }

    fun loadWallpapers() {
        // isStatic true sends 4, otherwise 1, the same mapping PlainWallpaperFragment uses.
        val type = if (isStatic) 4 else 1
        viewModel.getLikeList(page, pageSize, type).observe(
            viewLifecycleOwner,
            object : BaseObserver<InfoListVO<List<MyWallpaperVO>>>() {
                override fun onDataSuccess(result: InfoListVO<List<MyWallpaperVO>>, msg: String?) {
                    super.onDataSuccess(result, msg)
                    finishRefresh()
                    // The server total, not the size of this page, goes to the tab title.
                    dispatchItemAction(result.totalCount)
                    handleSuccess(result.info, result.maxPage)
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    finishRefresh()
                    dispatchItemAction(0)
                    // The final flag is false here, as in PlainWallpaperFragment, while
                    // StaticWallpaperFragment passes true.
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
}
