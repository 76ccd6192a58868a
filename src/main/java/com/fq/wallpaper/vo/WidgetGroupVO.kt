/*
 * Groups widgets under an id and name; the widget list may be null.
 */
package com.fq.wallpaper.vo

import com.fq.widget.vo.WidgetVO

data class WidgetGroupVO(
    val id: String,
    val name: String,
    val widgetList: List<WidgetVO>?,
)
