/*
 * A bottom sheet for editing a work's tags, with one list showing history tags and another showing
 * the tags added so far. Typing text and tapping add, or tapping a history tag, appends to the
 * added list, and tapping a row's child view in the added list removes that tag. After each change
 * the listener receives addedAdapter.data.
 */
package app.dialog2

import android.content.Context
import app.adapter.TextAdapter
import com.fq.common.util.ClickUtils
import app.dialog.BaseBottomSheetDialog
import app.databinding.WorkTagDialogBinding
import com.fq.wallpaper.R

class WorkTagDialog(context: Context, private val historyList: List<String>?, private val addedList: List<String>?) :
    BaseBottomSheetDialog<WorkTagDialogBinding>(context) {

    interface TagsChangeListener {
        fun onTagsChanged(tags: List<String>)
    }

    private val historyAdapter = TextAdapter(R.layout.item_work_tag)
    private val addedAdapter = TextAdapter(R.layout.item_work_tagged).apply { addChildClickViewIds(R.id.iv_delete) }
    var listener: TagsChangeListener? = null

    override fun initViews() {
        binding!!.apply {
            rvHistoryTag.adapter = historyAdapter
            historyAdapter.setList(historyList)
            rvAddedTag.adapter = addedAdapter
            addedAdapter.setList(addedList)
        }
    }

    override fun initListeners() {
        binding!!.tvAdd.setOnClickListener { v ->
            if (ClickUtils.isFastClick(v)) {
                return@setOnClickListener
            }
            submitInput()
        }
        historyAdapter.setOnItemClickListener { _, _, i ->
            addTag(historyAdapter.data[i])
        }
        addedAdapter.setOnItemChildClickListener { _, _, i ->
            removeTag(i)
        }
    }

    fun submitInput() {
        val input = binding!!.etTag.text.toString()
        // Only empty text is rejected, so whitespace-only input is still added.
        if (input.isEmpty()) {
            return
        }
        addTag(input)
        binding!!.etTag.setText("")
    }

    fun addTag(item: String) {
        // There is no duplicate check, so tapping the same history tag twice adds it twice.
        addedAdapter.addData(item)
        listener?.onTagsChanged(addedAdapter.data)
    }

    fun removeTag(index: Int) {
        // An out-of-range position returns early, so the listener is not called.
        if (index < 0 || index >= addedAdapter.data.size) {
            return
        }
        addedAdapter.removeAt(index)
        listener?.onTagsChanged(addedAdapter.data)
    }

    override fun getLayoutResId() = R.layout.dialog_work_tag
}
