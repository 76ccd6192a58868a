/*
 * Shows a dialog with a grid of idols to pick from, marking the one whose id was passed in. The
 * adapter is filled in onViewCreated and tracks the selection by id. Tapping a different item
 * updates both the stored id and the adapter, then notifies the listener. Window width and list
 * height come from screen width, so more than four items scroll inside a box two rows high.
 */
package app.wallpaper.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.adapter.IdolStoreAdapter
import com.fq.common.util.ClickUtils
import com.fq.common.util.ScreenUtils
import app.databinding.DialogIdolStoreListBinding
import app.dialog.BaseDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.IdolDetailVO

class IdolStoreDialog(
    // 选中的 ID
    private var idolId: String?,
    // 数据列表
    private val idolList: List<IdolDetailVO>
) : BaseDialogFragment<DialogIdolStoreListBinding>() {
    /** The system makes a shown dialog anew with this after a rotation or a process restore. */
    constructor() : this(null, emptyList())

    /**
     * Optional and set by the caller; when null, a pick only moves the highlight.
     */
    var listener: OnIdolSelectListener? = null

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_idol_store_list
    }

    private lateinit var adapter: IdolStoreAdapter

    // Dialog 的宽度
    private val mWindowWidth = ScreenUtils.screenWidth - ScreenUtils.dp2px(60f)

    // 每个偶像 Item 的计算宽度（左右都需要留空）
    private val mItemWidth = (mWindowWidth - ScreenUtils.dp2px(36f)) / 2 - ScreenUtils.dp2px(24f)

    // 每个偶像 Item 的高度（宽高比 114:163）
    private val mItemHeight = (mItemWidth / 114f * 163).toInt() + ScreenUtils.dp2px(15f)

    override fun configureWindowSize(window: Window) {
        window.setLayout(mWindowWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RecyclerView
        this.adapter = IdolStoreAdapter()
        this.adapter.selectedId = idolId
        mBinding.rvList.setAdapter(adapter)

        // 按钮
        mBinding.btClose.setOnClickListener { view: View -> this.onCloseClicked(view) }

        adapter
            .setOnItemClickListener(
                object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        this@IdolStoreDialog.onItemClick(adapter, view, position)
                    }
                })

        // 更新内容
        updateIdols(idolList)
    }

    private fun onCloseClicked(v: View?) {
        dismiss()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Fast repeated taps are ignored before any selection change.
        if (ClickUtils.isFastClick(v)) {
            return
        }
        selectIdol(this.adapter.getItem(position))
    }

    private fun selectIdol(vo: IdolDetailVO) {
        // 重新选中当前 Item, 直接返回
        if (vo.id == adapter.selectedId) {
            return
        }
        // idolId is kept in step with the adapter's selection so later taps compare against the
        // new pick.
        idolId = vo.id
        adapter.selectedId = vo.id
        if (listener != null) {
            listener!!.onIdolSelected(vo)
        }
    }

    /**
     * 更新偶像列表
     */
    private fun updateIdols(idolVOS: List<IdolDetailVO>?) {
        // 根据 Item 高度，重新计算容器的高度
        if (!idolVOS.isNullOrEmpty() && idolVOS.size > 4) {
            mBinding.rvList.getLayoutParams().height = mItemHeight * 2
        } else {
            mBinding.rvList.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        adapter.setList(idolVOS)
    }

    /**
     * 选择偶像回调
     */
    interface OnIdolSelectListener {
        /**
         * 返回选中的偶像
         */
        fun onIdolSelected(idol: IdolDetailVO)
    }
}
