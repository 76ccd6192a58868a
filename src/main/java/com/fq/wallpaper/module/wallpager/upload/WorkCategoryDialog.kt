/*
 * Bottom-sheet picker for a work category. The categories given to the constructor are loaded into
 * a list, and tapping an item passes that WorkCategoryVO to the listener and closes the sheet.
 */
package com.fq.wallpaper.module.wallpager.upload

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fq.dialog.BaseBottomSheetDialog
import com.fq.wallpaper.R
import com.fq.wallpaper.adapter.WorkCategoryAdapter
import com.fq.wallpaper.databinding.DialogWorkCategoryBinding
import com.fq.wallpaper.vo.WorkCategoryVO

/**
 * 选择作品分类弹呢个窗口
 */
class WorkCategoryDialog(context: Context, private val categories: List<WorkCategoryVO>) :
    BaseBottomSheetDialog<DialogWorkCategoryBinding>(context) {

    // 分类数据加载
    private val adapter = WorkCategoryAdapter()

    // 回调事件
    var listener: CategoryListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_work_category
    }

    override fun setupData() {
        adapter.setOnItemClickListener(this::handleItemClick)
    }

    /**
     * 创建可供选择项
     */
    override fun setupViews() {

        binding!!.recyclerView.adapter = adapter

        // 加载默认数据
        adapter.setList(categories)
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the dialog's own adapter field, not the lambda parameter with the same name,
        // because that parameter is an untyped BaseQuickAdapter.
        val vo = this.adapter.data[position]
        listener?.onCategorySelected(vo)
        dismiss()
    }

    interface CategoryListener {
        fun onCategorySelected(category: WorkCategoryVO)
    }
}
