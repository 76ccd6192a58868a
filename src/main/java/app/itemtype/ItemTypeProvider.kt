/*
 * Contract for objects that report an integer item type.
 */
package app.itemtype

/**
 * ItemType 提供者接口
 */
interface ItemTypeProvider {
    fun getItemType(): Int
}
