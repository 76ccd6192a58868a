/*
 * An abstract list adapter that mixes section header rows with ordinary rows. The primary
 * constructor registers the header layout under view type -99, and `setLayoutRes` registers the
 * ordinary layout under -100. At bind time, header rows go to `convertItem` or `convertPayloads`,
 * and every other row falls through to the base adapter's normal `convert` path. Subclasses supply
 * the data and implement `convertItem`.
 */
package app.adapter2

import androidx.annotation.LayoutRes
import app.itemtype.ListItemProvider
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Section的适配器， 需要让数据类实现ListItemProvider接口，用来判断是否是Head
 */
abstract class SectionQuickAdapter<T : ListItemProvider, VH : BaseViewHolder> @JvmOverloads
/**
 * This constructor registers only the header layout, so ordinary rows have no layout until
 * `setLayoutRes` is called or the three-argument constructor is used.
 */
constructor(@LayoutRes sectionHeadResId: Int, data: MutableList<T>? = null) : BaseMultiItemQuickAdapter<T, VH>(data) {

    @JvmField
    val headerResId: Int

    // Delegating to the primary constructor runs `init` first, so type -99 is already registered
    // before -100 is added here.
    constructor(@LayoutRes sectionHeadResId: Int, @LayoutRes layoutResId: Int, data: MutableList<T>? = null) : this(sectionHeadResId, data) {
        setLayoutRes(layoutResId)
    }

    init {
        this.headerResId = sectionHeadResId
        // 实现添加不同的Item类型，-99 为Section的itemViewType
        addItemType(ListItemProvider.TYPE_SELECTED_VALUE, sectionHeadResId)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Header rows are bound through `convertItem` instead of the base `convert`. The adapter
        // position counts any added header views, so `headerLayoutCount` is subtracted to get the
        // data index. For example, with one header view, position 3 maps to item 2.
        if (holder.getItemViewType() == ListItemProvider.TYPE_SELECTED_VALUE) {
            convertItem(holder, getItem(position - headerLayoutCount))
        } else {
            super.onBindViewHolder(holder, position)
        }

    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // Under the RecyclerView contract, an empty payload list means a full rebind, so it goes
        // through the non-payload path above.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (holder.getItemViewType() == ListItemProvider.TYPE_SELECTED_VALUE) {
            convertPayloads(holder, getItem(position - headerLayoutCount), payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Section的渲染
     *
     * @param helper holder
     * @param item   entity
     */
    abstract fun convertItem(helper: VH, item: T)

    /**
     * Section的新增渲染，此方法呢用在payloads的方式中，带参数的更新
     *
     * @param helper   holder
     * @param item     entity
     * @param payloads payloads
     */
    open fun convertPayloads(helper: VH, item: T, payloads: List<Any>) {

    }


    /**
     * 设置默认的itemViewType，item不是section时使用
     *
     * @param layoutRes LayoutRes
     */
    fun setLayoutRes(@LayoutRes layoutRes: Int) {
        // -100 为普通Item的itemViewType
        addItemType(ListItemProvider.TYPE_NORMAL_VALUE, layoutRes)
    }

    /**
     * 判断需要渲染的Item是否是Section
     *
     * @param type itemType
     * @return 是否是固定的itemViewType
     */
    override fun isFixedViewType(type: Int): Boolean {
        // Adds -99 to the base adapter's own fixed view types, so section rows are handled like
        // headers, footers and other fixed views.
        return super.isFixedViewType(type) || type == ListItemProvider.TYPE_SELECTED_VALUE
    }
}
