/*
 * Base for list adapters that combines BaseQuickAdapter with LoadMoreModule. @JvmOverloads
 * also generates a layout-only constructor for Java callers.
 */
package app.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

abstract class SimpleQuickAdapter<T, VH : BaseViewHolder>
@JvmOverloads
constructor(@LayoutRes layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(layoutResId, data), LoadMoreModule
