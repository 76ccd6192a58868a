/*
 * A bottom sheet offering two fixed fee modes; choosing one passes it to the listener and closes
 * the sheet.
 */
package app.dialog2

import android.content.Context
import app.adapter.WorkFeeModeAdapter
import app.dialog.BaseBottomSheetDialog
import app.databinding.DialogWorkFeeModeBinding
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.WorkFeeModeVO

class WorkFeeModeDialog(context: Context) : BaseBottomSheetDialog<DialogWorkFeeModeBinding>(context) {
    interface FeeModeSelectListener {
        fun onFeeModeSelected(feeMode: WorkFeeModeVO)
    }

    private val adapter = WorkFeeModeAdapter()
    var listener: FeeModeSelectListener? = null

    override fun initViews() {
        binding!!.rvList.adapter = adapter
        // Built in initViews, where the labels are read from resources, with id 0 for free and id
        // 1 for paying by gold leaf or VIP.
        adapter.setList(listOf(
            WorkFeeModeVO(0, context.getString(R.string.free)),
            WorkFeeModeVO(1, context.getString(R.string.fee_by_gold_leaf_or_vip))
        ))
    }

    override fun initListeners() {
        adapter.setOnItemClickListener { _, _, i ->
            listener?.onFeeModeSelected(adapter.data[i])
            // Dismissal happens whether or not a listener is set.
            dismiss()
        }
    }

    override fun getLayoutResId() = R.layout.dialog_work_fee_mode
}
