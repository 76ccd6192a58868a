/*
 * Describes one saved widget configuration as a Room row in the "widget" table: catalogue id,
 * name, size, cost flag, background, font and text styling, and an end date. Besides the stored
 * columns it carries two @Ignore UI flags. It maps widgetId to a corner-radius dimension and to
 * the editor modules shown for that widget, and maps size to a list item type. Equality and
 * hashing cover the stored fields except coverImg, and toString renders JSON.
 */
package com.fq.widget.vo

import androidx.annotation.DimenRes
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.fq.common.util.JsonUtils
import com.fq.widget.R
import app.itemtype.ItemTypeProvider
import java.io.Serializable

/**
 * With autoGenerate, leaving id at 0 lets Room assign the key on insert.
 */
@Entity(tableName = "widget")
data class WidgetVO(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    val widgetId: Int,

    var appWidgetId: String? = null,
    var userId: String? = null,
    var name: String,

    var coverImg: String? = null,
    var thumbPath: String? = null,
    var type: String,
    val size: String,

    var costType: Int = 0,
    var hourStyle: Int? = 24,

    var bgType: String,
    var bg: String,

    var textColor: String? = null,
    var font: String? = null,

    var text: String? = null,
    var endDate: Long = 0L,
    var textSize: Float = 14f,
    var yOffset: Float = 0.5f,
    var xOffset: Float = 0.5f

) : Serializable, ItemTypeProvider {

    @Ignore
    var deleteMode = false

    @Ignore
    var categoryName: String = ""

    companion object {
        /**
         * A fixed serialVersionUID keeps Java serialization of this Serializable class stable when
         * fields change.
         */
        private const val serialVersionUID = -2828139223455223272L
    }

    /**
     * Ids 2001–2005 and 3001–3005 resolve to widget_radius, and every other id resolves to
     * widget_radius_16. For example, 3003 gives widget_radius and 2006 gives widget_radius_16.
     */
    @get:DimenRes
    val cornerRadiusDimen: Int
        get() = when (widgetId) {
            2001,
            2002,
            2003,
            2004,
            2005, -> R.dimen.widget_radius
            3001,
            3002,
            3003,
            3004,
            3005, -> R.dimen.widget_radius
            else -> R.dimen.widget_radius_16
        }


    // 各小组件在编辑页可编辑的模块
    fun getEditModule(): List<String> {
        // Returns the editor module keys for this widgetId, and any id not listed falls back to bg
        // and fontColor. For example, 2011 gives workTime, bg, fontColor and font, in that order.
        return when (widgetId) {

            1,
            1001,
            -> listOf("fontColor")

            2,
            -> listOf("fontColor", "font")

            2001,
            3021,
            -> {
                listOf("bg")
            }

            2002 -> listOf("timeStyle", "bg", "fontColor", "font")

            2003,
            2004,
            -> listOf("bg", "fontColor", "font")

            2005,
            2015,
            2027,
            3014,
            -> listOf("planList", "bg", "fontColor", "font")

            2008,
            2009,
            2010,
            -> listOf("bg", "fontColor", "font")

            2011,
            3011,
            -> listOf("workTime", "bg", "fontColor", "font")

            2012,
            3012,
            -> listOf(
                "dinnerTime",
                "bg",
                "fontColor",
                "font"
            )

            2013,
            2016,
            -> listOf("bg", "fontColor", "font")

            2014,
            -> listOf("holidayDate", "bg", "fontColor", "font")

            2019,
            2028,
            3001,
            3002,
            3003,
            3008,
            3009,
            3010,
            3013,
            3015,
            3018,
            3019,
            3022,
            -> listOf("bg", "fontColor", "font")

            2017,
            2018,
            3004,
            3017,
            -> listOf("target", "bg", "fontColor", "font")

            3005,
            -> listOf("comeOnDuck", "bg", "fontColor", "font")

            // Photo-based widgets expose only photo selection and the bg2 background option, with
            // no font settings.
            2020,
            2021,
            3020,
            -> listOf("select_photo", "bg2")

            2023,
            2024,
            -> listOf("bg", "fontColor")

            // These ids offer only picture selection, with no background or font modules.
            2025,
            2026,
            3023,
            -> listOf("select_picture")

            else -> listOf("bg", "fontColor")
        }
    }

    /**
     * Matching is exact and case-sensitive, so "4X2" gives 42, while "4x2" or any unknown size
     * falls back to 22.
     */
    override val itemType: Int get() = when (size) {
        "1X1" -> 11
        "2X1" -> 21
        "4X2" -> 42
        "4X4" -> 44
        else -> 22
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        if (other !is WidgetVO) {
            return false
        }

        // Compares every stored column except coverImg, so two rows differing only in cover image
        // are equal.
        return other.id == id
            && other.widgetId == widgetId
            && other.appWidgetId == appWidgetId
            && other.userId == userId
            && other.name == name
            && other.thumbPath == thumbPath
            && other.type == type
            && other.size == size
            && other.costType == costType
            && other.hourStyle == hourStyle
            && other.bgType == bgType
            && other.bg == bg
            && other.textColor == textColor
            && other.font == font
            && other.text == text
            && other.endDate == endDate
            && other.textSize == textSize
            && other.yOffset == yOffset
            && other.xOffset == xOffset
    }

    /**
     * Only a costType of 0 counts as free, and any other value means paid.
     */
    fun isFree() = costType == 0


    /**
     * Folds the same fields that equals compares, multiplying by 31 at each step, so equal objects
     * hash equally. Null fields add 0, and appWidgetId uses Kotlin's nullable hashCode extension,
     * which also returns 0 for null.
     */
    override fun hashCode(): Int {
        var result = widgetId
        result = 31 * result + id.hashCode()
        result = 31 * result + appWidgetId.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (thumbPath?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + costType
        result = 31 * result + (hourStyle ?: 0)
        result = 31 * result + bgType.hashCode()
        result = 31 * result + (bg.hashCode())
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (font?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + endDate.hashCode()
        result = 31 * result + textSize.hashCode()
        result = 31 * result + yOffset.hashCode()
        result = 31 * result + xOffset.hashCode()
        return result
    }


    /**
     * Delegates to JsonUtils.objectToJson, so logged instances appear as JSON rather than the
     * data-class default format.
     */
    override fun toString(): String {
        return JsonUtils.objectToJson(this)
    }
}
