/*
 * Shows the user's own uploaded wallpapers of one kind, static or not, as a paged three-column
 * grid whose footer opens the upload dialog. The kind comes from the "wallpaperType" argument set
 * in createInstance, and it is passed to every list request, count report and detail launch.
 * loadData calls requestList, whose observer ends the refresh, reports the total to listener and
 * hands the rows to the base class's paging. Deletion starts in handleDelete, may pass through a
 * reused confirm dialog that reads pendingItem, and ends in deleteWork, which removes the item
 * from the list only after the server call succeeds.
 */
package com.fq.wallpaper.module.userinfo.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MyWorkAdapter
import app.base.BaseRecyclerFragment
import com.fq.common.util.ClickUtils
import com.fq.common.util.ToastUtils
import app.databinding.FragmentMyWorkBinding
import app.dialog.BaseDialog
import app.dialog.CommonDialog2
import app.http.BaseObserver
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.userinfo.viewmodel.MyWorkViewModel
import app.wallpaper.ui.UploadDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.module.detail.VideoDetailActivity
import com.fq.wallpaper.vo.MyWorkVO
import com.fq.wallpaper.vo.PageModel
import com.fq.wallpaper.vo.WallpaperParameterVO

class MyWorkFragment : BaseRecyclerFragment<MyWorkVO, FragmentMyWorkBinding>() {

    companion object {
        /**
         * Column count for the grid layout manager.
         */
        const val SPAN_COUNT = 3

        @JvmStatic
        fun createInstance(isStaticWallpaper: Boolean): MyWorkFragment {
            return MyWorkFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("wallpaperType", isStaticWallpaper)
                }
            }
        }
    }

    val viewModel by viewModels<MyWorkViewModel>()
    private var progressDialog: UploadDialog? = null
    private var deleteDialog: CommonDialog2? = null
    /**
     * Holds the item the single cached delete dialog acts on. It is overwritten on each confirm,
     * so the dialog always deletes the most recently tapped item.
     */
    private var pendingItem: MyWorkVO? = null
    /**
     * Receives the total count, but only for first-page results.
     */
    var listener: MyWallpaperFragment.OnItemActionListener? = null

    override fun getLayoutId(): Int = R.layout.fragment_my_work

    override fun createRefreshLayout() = mBinding.refreshLayout

    override fun createRecyclerView(): RecyclerView = mBinding.rv

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(mActivity, SPAN_COUNT)

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun createAdapter(): BaseQuickAdapter<MyWorkVO, BaseViewHolder> {
        return MyWorkAdapter().apply {
            headerWithEmptyEnable = true
            addHeaderView(createFooterView())
            addChildClickViewIds(R.id.iv_delete)
        }
    }

    override fun createItemChildClickListener(): OnItemChildClickListener? {
        return OnItemChildClickListener { adapter, view, position ->
            val item = this@MyWorkFragment.adapter.getItem(position)
            when (view.id) {
                R.id.iv_delete -> handleDelete(item)
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        viewModel.uploadSuccessLive.observe(viewLifecycleOwner) {
            // Reloads only when the emitted flag matches this fragment's kind, so an emitted true
            // reloads only a static-wallpaper instance.
            if (it == isStaticWallpaper()) reloadData()
        }
    }

    fun showProgressDialog() {
        // The dialog is created once and reused on later taps.
        if (progressDialog == null) {
            progressDialog = UploadDialog(requireActivity())
        }
        progressDialog?.show()
    }

    fun createFooterView(): View {
        val footerView = layoutInflater.inflate(R.layout.item_my_work_add, null)
        footerView.setOnClickListener {
            // Repeated rapid taps are ignored, so only one dialog show is triggered.
            if (!ClickUtils.isFastClick(it)) {
                showProgressDialog()
            }
        }
        return footerView
    }

    override fun onItemClicked(item: MyWorkVO, position: Int) {
        // Items that have not passed audit do not open the detail view.
        if (!item.auditStatus.isAuditSuccess) return
        // The detail screen gets only approved items, so the index is recomputed within that
        // subset. With an adapter list of [A pending, B approved, C approved], tapping C passes
        // [B, C] with index 1.
        val favoriteList = adapter.data.filter { it.auditStatus.isAuditSuccess }
        val index = favoriteList.indexOf(item)
        val vo = WallpaperParameterVO().apply {
            intentFrom = "4"
            isStatic = isStaticWallpaper()
        }
        VideoDetailActivity.startWithVideoListAndParams(context, favoriteList, index, vo)
    }

    override fun loadData() {
        requestList()
    }

    /**
     * Falls back to false when no arguments were set.
     */
    fun isStaticWallpaper(): Boolean = arguments?.getBoolean("wallpaperType") ?: false

    fun requestList() {
        // Each request adds a new observer bound to the view lifecycle, so results that arrive
        // after the view is destroyed are not delivered.
        viewModel.getMyWork(page, isStaticWallpaper()).observe(viewLifecycleOwner, object : BaseObserver<PageModel<List<MyWorkVO>>>() {
            override fun onDataSuccess(data: PageModel<List<MyWorkVO>>, desc: String?) {
                super.onDataSuccess(data, desc)
                finishRefresh()
                notifyCountChanged(data.total)
                handleSuccess(data.rows, data.pages)
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                finishRefresh()
                notifyCountChanged(0)
                // An empty response reports a count of zero and passes a null list for the current
                // page.
                handleResult(null, page, true)
            }

            override fun onError(msg: String) {
                super.onError(msg)
                finishRefresh()
                notifyCountChanged(0)
                handleError(msg)
            }
        })
    }

    fun notifyCountChanged(count: Int) {
        // Only page 1 reports the count, so a page 2 load-more result leaves the listener's count
        // unchanged.
        if (page == 1) {
            listener?.onItemAction(isStaticWallpaper(), count)
        }
    }

    fun handleDelete(item: MyWorkVO) {
        // Items with audit status 3 are deleted at once, without a confirmation dialog.
        if (item.auditStatus.status == 3) {
            deleteWork(item)
        } else {
            showDeleteConfirm(item)
        }
    }

    fun showDeleteConfirm(item: MyWorkVO) {
        this.pendingItem = item
        if (deleteDialog == null) {
            // The dialog and its listeners are built only on the first call. Later calls only
            // update pendingItem and show the dialog again.
            deleteDialog = CommonDialog2(mActivity).apply {
                withIconVisible(true)
                withTitle(getString(R.string.delete_work_tips))
                withMessage(getString(R.string.delete_work_content))
                withNegativeText(getString(R.string.let_me_think_again))
                withPositiveText(getString(R.string.delete))
                setPositiveClickListener(object : BaseDialog.ClickListener {
                    override fun onClick() {
                        // Relies on pendingItem having been set at the start of showDeleteConfirm.
                        deleteWork(pendingItem!!)
                    }
                })
                setIconClickListener(object : BaseDialog.ClickListener {
                    override fun onClick() {

                    }
                })
            }
        }
        deleteDialog!!.show()
    }

    fun deleteWork(item: MyWorkVO) {
        // The loading dialog is hidden on both success and error, so it cannot stay on screen
        // after the request ends.
        showLoadingDialog(true)
        viewModel.deleteWork(item.rsid).observe(viewLifecycleOwner, object : BaseObserver<Any>() {
            override fun ignoreDataSuccess() {
                super.ignoreDataSuccess()
                hideLoadingDialog()
                // The item is removed locally only after the server confirms. On error the list is
                // left unchanged and the message is shown as a toast.
                adapter.remove(item)
            }

            override fun onError(msg: String) {
                super.onError(msg)
                hideLoadingDialog()
                ToastUtils.showToast(msg)
            }
        })
    }

    override fun showEmptyView() {

    }

    override fun showEmptyMessage(msg: String?) {

    }

}
