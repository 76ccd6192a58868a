/*
 * Bottom-sheet editor for a work's tags, showing a history list from tags and a chosen list from
 * taggedTags. A tag joins the chosen list when a history tag is tapped, or when one is typed and
 * the add button is pressed. The delete icon on a chosen tag removes it. After every add or
 * remove, the listener receives the chosen adapter's whole current list.
 */
package com.fq.wallpaper.module.wallpager.upload

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fq.common.util.ClickUtils
import com.fq.dialog.BaseBottomSheetDialog
import com.fq.wallpaper.R
import com.fq.wallpaper.adapter.WorkTagAdapter
import com.fq.wallpaper.databinding.DialogWorkTagBinding

/**
 * 添加标签 弹窗
 */
class WorkTagDialog(context: Context, private val tags: List<String>?, private val taggedTags: List<String>?) : BaseBottomSheetDialog<DialogWorkTagBinding>(context) {

    // 回调事件
    var listener: TagListener? = null

    // 标签显示视图
    private val tagAdapter = WorkTagAdapter(R.layout.item_work_tag)

    // 待提交了标签
    private val taggedAdapter = WorkTagAdapter(R.layout.item_work_tagged).apply {
        // The iv_delete id must be registered here, or the item-child click listener never fires
        // for that icon.
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_work_tag
    }

    override fun setupData() {
        binding!!.tvAdd.setOnClickListener(this::onAddClick)
        // 历史标签 添加到已标签输入框中
        tagAdapter.setOnItemClickListener(this::onTagClick)
        // 删除已标签输入框
        taggedAdapter.setOnItemChildClickListener(this::onTaggedItemChildClick)
    }

    private fun onAddClick(v: View) {
        if (ClickUtils.isFastClick(v)) {
            return
        }

        submitTag()
    }

    override fun setupViews() {
        binding!!.rvHistoryTag.adapter = tagAdapter
        tagAdapter.setList(tags)

        binding!!.rvAddedTag.adapter = taggedAdapter
        taggedAdapter.setList(taggedTags)
    }

    /**
     * 添加已选择的标签
     */
    private fun addTag(tag: String) {
        // A tag already in the list is appended again, since no duplicate check is made.
        taggedAdapter.addData(tag)

        listener?.onTagsChanged(taggedAdapter.data)
    }

    /**
     * 提交标签
     */
    fun submitTag() {

        val tag = binding!!.etTag.text.toString()
        // Only an empty field is rejected; whitespace-only text such as " " is still added as a
        // tag.
        if (tag.isEmpty()) {
            return
        }

        addTag(tag)
        // The field is cleared only after a tag is added, so an empty submit leaves the input
        // untouched.
        binding!!.etTag.setText("")
    }

    /**
     * 已选择标签点击事件
     */
    private fun onTaggedItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        removeTag(position)
    }

    /**
     * 标签点击事件
     */
    private fun onTagClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val selectTag = tagAdapter.data[position]
        addTag(selectTag)
    }

    /**
     * 移除已选择的标签
     */
    private fun removeTag(position: Int) {
        // Positions outside 0 until size, such as -1 or size, return without removing anything or
        // calling the listener.
        if (position < 0 || position >= taggedAdapter.data.size) return

        taggedAdapter.removeAt(position)
        listener?.onTagsChanged(taggedAdapter.data)
    }

    interface TagListener {
        fun onTagsChanged(tags: List<String>)
    }
}
