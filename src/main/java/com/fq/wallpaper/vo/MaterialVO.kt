/*
 * Serializable material item whose is_free code sets its tier: "1" means VIP and "3" means ad.
 * isFree is just the negation of isVip, so it is also true for "3" or null.
 */
package com.fq.wallpaper.vo

import java.io.Serializable

data class MaterialVO(
    val id: String,
    val name: String,
    val material: String?,
    var filePath: String?,
    val is_free: String?
): Serializable{

    /**
     *  是否是免费的
     */
    fun isFree(): Boolean{
        return !isVip()
    }

    /**
     *  是否是vip的
     */
    fun isVip(): Boolean{
        return is_free == "1"
    }

    /**
     *  是否是广告
     */
    fun isAd(): Boolean{
        return is_free == "3"
    }


    override fun equals(other: Any?): Boolean {
        if(other == null){
            return false
        }
        if(other === this){
            return true
        }
        if(other !is MaterialVO){
            return false
        }

        // Only id and material count, so items that differ in name, filePath or is_free are equal.
        // hashCode combines the same two fields.
        return other.id == id && other.material == material
    }


    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (material?.hashCode() ?: 0)
        return result
    }

}
