/*
 * Lists the wallpapers returned by viewModel.getDownloadList and lets the user delete them.
 * loadData calls loadWallpapers, which picks a request type from isStatic. Every outcome of the
 * request finishes the refresh and reports a count through dispatchItemAction, which the tab
 * fragment shows in its title. It then hands the data, the empty state or the error to the base
 * class. A tap on the delete icon deletes the item on the server first; only after that succeeds
 * does the fragment remove the row and the local file.
 */
package app.navigation

import android.os.Bundle
import app.adapter.MyWallpaperAdapter
import com.fq.common.util.ToastUtils
import app.http.BaseObserver
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.module.userinfo.fragment.MyWallpaperFragment
import com.fq.wallpaper.vo.InfoListVO
import com.fq.wallpaper.vo.MyWallpaperVO
import download.DownloadUtils
import java.io.File

class StaticWallpaperFragment : MyWallpaperFragment() {
    companion object {
        @JvmStatic
        fun newInstance(isStatic: Boolean): StaticWallpaperFragment {
            val frg = StaticWallpaperFragment()
            val bundle = Bundle()
            // Kept as a Boolean under "wallpaperType" in this page's own arguments, separate from
            // the tab fragment's Int of the same name.
            bundle.putBoolean("wallpaperType", isStatic)
            frg.arguments = bundle
            return frg
        }
    }

    override fun createItemChildClickListener(): OnItemChildClickListener {
        // Only child views registered in createAdapter reach this listener, and only the delete
        // icon is acted on.
        return OnItemChildClickListener { adapter, view, position ->
            val item = this@StaticWallpaperFragment.adapter.getItem(position)
            when (view.id) {
                R.id.iv_delete -> deleteWallpaper(item)
            }
        }
    }

    override fun loadData() {
        loadWallpapers()
    }

    override fun createAdapter(): BaseQuickAdapter<MyWallpaperVO, BaseViewHolder> {
        // Registering iv_delete is what routes taps on that icon to the listener from
        // createItemChildClickListener.
        return MyWallpaperAdapter(1).apply {
            addChildClickViewIds(R.id.iv_delete)
        }
    }

    fun loadWallpapers() {
        // isStatic true sends 2, otherwise 1.
        val type = if (isStatic) 2 else 1
        viewModel.getDownloadList(page, pageSize, type).observe(
            viewLifecycleOwner,
            object : BaseObserver<InfoListVO<List<MyWallpaperVO>>>() {
                override fun onDataSuccess(result: InfoListVO<List<MyWallpaperVO>>, msg: String?) {
                    super.onDataSuccess(result, msg)
                    finishRefresh()
                    // totalCount is sent rather than the size of this page, so the tab shows the
                    // full total. The empty and error paths send 0.
                    dispatchItemAction(result.totalCount)
                    handleSuccess(result.info, result.maxPage)
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    finishRefresh()
                    dispatchItemAction(0)
                    handleResult(null, page, true)
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    finishRefresh()
                    dispatchItemAction(0)
                    handleError(msg)
                }
            })
    }

    fun deleteWallpaper(item: MyWallpaperVO) {
        val rsid = item.rsid
        viewModel.deleteWallpaper(rsid).observe(viewLifecycleOwner, object : BaseObserver<Any>() {
            override fun ignoreDataSuccess() {
                super.ignoreDataSuccess()
                // Removes the object captured at click time, not a position, so earlier removals
                // that shifted rows don't change which one goes.
                adapter.remove(item)
                deleteLocalFile(item.videoUrl)
                // Deleting the last row switches the list to its empty view.
                if (adapter.data.isEmpty()) {
                    showEmptyView()
                }
            }

            override fun onError(msg: String) {
                super.onError(msg)
                // On failure the row and the local file both stay, and only a toast is shown.
                ToastUtils.show(msg)
            }
        })
    }

    /**
     * 删除该地址对应的本地文件
     */
    fun deleteLocalFile(url: String) {
        // Resolves the local path for the URL with the flag false. A null or empty result means
        // there is nothing to remove.
        val filePath = DownloadUtils.getDownloadFilePathWithFlag(mActivity, url, false)
        if (filePath.isNullOrEmpty()) {
            return
        }
        val file = File(filePath)
        // Only an existing regular file is deleted; directories and missing paths are left alone,
        // and the result of delete is not checked.
        if (file.exists() && file.isFile) {
            file.delete()
        }
    }
}
