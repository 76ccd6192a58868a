/*
 * Edits a list of plans, where each row is a checkbox and an editable name bound to one PlanVO.
 * Toggling the box or typing writes straight into that PlanVO. It then passes the whole adapter
 * list to the listener, so the listener always gets every plan's current state rather than the
 * single change.
 */
package editor.adapter

import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.widget.R
import com.fq.widget.vo.PlanVO

class PlanAdapter(var listener: PlanListener?) : BaseQuickAdapter<PlanVO, BaseViewHolder>(R.layout.item_edit_plan_list) {

    override fun convert(holder: BaseViewHolder, item: PlanVO) {
        val ivCheckBox = holder.getView<ImageView>(R.id.iv_check_box)
        val etPlan = holder.getView<EditText>(R.id.et_plan)
        ivCheckBox.isSelected = item.complete
        // The click flips the view's selected state and copies it into item.complete before
        // notifying.
        ivCheckBox.setOnClickListener {
            ivCheckBox.isSelected = !ivCheckBox.isSelected
            item.complete = ivCheckBox.isSelected
            listener?.onPlansChanged(data)
        }

        (etPlan.getTag(R.id.et_plan) as? TextWatcher)?.let { etPlan.removeTextChangedListener(it) }
        etPlan.setText(item.name)
        // setText above runs before this watcher is added in this bind, so the initial text does
        // not trigger this watcher.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                item.name = s.toString()
                listener?.onPlansChanged(data)
            }
        }
        etPlan.addTextChangedListener(watcher)
        etPlan.setTag(R.id.et_plan, watcher)
    }

    /**
     * Completed plans are shown at half opacity with strikethrough. The else branch clears only
     * the strikethrough bit and keeps the other paint flags.
     */
    fun applyCompletedStyle(ivCheckBox: ImageView, etPlan: TextView, completed: Boolean) {
        ivCheckBox.isSelected = completed
        if (completed) {
            etPlan.alpha = 0.5f
            ivCheckBox.alpha = 0.5f
            etPlan.paintFlags = etPlan.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            etPlan.alpha = 1f
            ivCheckBox.alpha = 1f
            etPlan.paintFlags = etPlan.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    interface PlanListener {
        fun onPlansChanged(plans: List<PlanVO>)
    }
}
