/*
 * Bottom-sheet picker for how a work is charged. It builds two fixed options from R.string.free
 * and R.string.fee_by_gold_leaf_or_vip. When one is tapped, it passes that WorkFeeModeVO to the
 * listener and closes.
 */
package com.fq.wallpaper.module.wallpager.upload

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fq.dialog.BaseBottomSheetDialog
import com.fq.wallpaper.R
import com.fq.wallpaper.adapter.WorkFeeModeAdapter
import com.fq.wallpaper.databinding.DialogWorkFeeModeBinding
import com.fq.wallpaper.vo.WorkFeeModeVO

/**
 * 选择作品费用模式弹窗
 */
class WorkFeeModeDialog(context: Context) : BaseBottomSheetDialog<DialogWorkFeeModeBinding>(context) {

    // 数据源
    private val adapter = WorkFeeModeAdapter()

    // 回调事件
    var listener: FeeModeListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_work_fee_mode
    }

    override fun setupData() {
        adapter.setOnItemClickListener(this::handleItemClick)
    }

    override fun setupViews() {
        binding!!.feeModeList.adapter = adapter

        val free = context.getString(R.string.free)
        val feeByGoldLeafOrVip = context.getString(R.string.fee_by_gold_leaf_or_vip)
        // Each label is paired with 0 or 1 as its first constructor argument. The list order puts
        // the free option at position 0 and the other at position 1.
        val data = listOf(
            WorkFeeModeVO(0, free),
            WorkFeeModeVO(1, feeByGoldLeafOrVip)
        )
        adapter.setList(data)
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val vo = this.adapter.data[position]
        // The listener may be null; the sheet closes after a tap either way.
        listener?.onFeeModeSelected(vo)
        dismiss()
    }

    interface FeeModeListener {
        fun onFeeModeSelected(feeMode: WorkFeeModeVO)
    }
}
