/*
 * Gives list items a default item type. Selected items report -99 and all others report -100. Both
 * are negative constants kept in the companion.
 */
package app.itemtype

/**
 * 列表 Item，根据是否选中决定 ItemType
 */
interface ListItemProvider : ItemTypeProvider {
    /**
     * 是否选择状态
     */
    fun isSelected(): Boolean

    /**
     * 默认实现：选中时返回 [TYPE_SELECTED_VALUE]，否则返回 [TYPE_NORMAL_VALUE]
     */
    override val itemType: Int get() {
        return when {
            isSelected() -> TYPE_SELECTED_VALUE
            else -> TYPE_NORMAL_VALUE
        }
    }

    companion object {
        /**
         * 普通
         */
        const val TYPE_NORMAL_VALUE = -100

        /**
         * 选中
         */
        const val TYPE_SELECTED_VALUE = -99
    }
}
