/*
 * A bottom sheet that lists the categories passed in; tapping a row hands that category to the
 * listener and closes the sheet.
 */
package app.dialog2

import android.content.Context
import app.adapter.WorkCategoryAdapter
import app.dialog.BaseBottomSheetDialog
import app.databinding.DialogWorkCategoryBinding
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.WorkCategoryVO

class WorkCategoryDialog(
    context: Context,
    private val categories: List<WorkCategoryVO>
) : BaseBottomSheetDialog<DialogWorkCategoryBinding>(context) {
    interface CategorySelectListener {
        fun onCategorySelected(category: WorkCategoryVO)
    }

    private val adapter = WorkCategoryAdapter()
    /**
     * Optional; when unset, tapping a row only dismisses the sheet.
     */
    var listener: CategorySelectListener? = null

    override fun initViews() {
        binding!!.recyclerView.adapter = adapter
        adapter.setList(categories)
    }

    override fun initListeners() {
        adapter.setOnItemClickListener { _, _, i ->
            val category = adapter.data[i]
            listener?.onCategorySelected(category)
            dismiss()
        }
    }

    override fun getLayoutResId() = R.layout.dialog_work_category
}
