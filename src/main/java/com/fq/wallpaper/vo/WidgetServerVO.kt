/*
 * Describes a widget as the server sends it, with Gson mapping the plug_id and cover_img keys, and
 * transfers its display fields onto a WidgetVO. Both write methods call copy() on the given
 * widget, set fields on that result and return it.
 */
package com.fq.wallpaper.vo

import com.fq.wallpaper.manager.UserManager
import com.fq.widget.vo.WidgetVO
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WidgetServerVO(
    @SerializedName("plug_id")
    val plugId: Int,
    val name: String = "",
    @SerializedName("cover_img")
    val coverImg: String? = null,
    val cid: String = "",
    val cname: String = "",
    val is_vip: Int = 0,//是否VIP,0-非vip;1-vip 对应 WidgetVO#costType
) : Serializable {
    /**
     * 是否VIP
     */
    fun isVip(): Boolean = is_vip == 1

    /**
     * Also sets VIP status and category name, which writeValueForUser leaves as copy() returned
     * them.
     */
    fun writeValue(widget: WidgetVO): WidgetVO {
        return widget.copy().apply {
            this.name = this@WidgetServerVO.name
            this.coverImg = this@WidgetServerVO.coverImg
            this.costType = is_vip
            this.type = this@WidgetServerVO.cid
            this.categoryName = cname
        }
    }

    fun writeValueForUser(widget: WidgetVO): WidgetVO {
        return widget.copy().apply {
            // Tags the result with the current user's id from UserManager.
            this.userId = UserManager.getUserId()
            this.name = this@WidgetServerVO.name
            this.coverImg = this@WidgetServerVO.coverImg
            this.type = this@WidgetServerVO.cid
        }
    }
}
