/*
 * Contract for objects that report an integer item type.
 */
package app.itemtype

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * ItemType 提供者接口
 */
interface ItemTypeProvider : MultiItemEntity {
    override val itemType: Int
}
