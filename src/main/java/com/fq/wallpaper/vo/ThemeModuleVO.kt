/*
 * Serializable pairing of an id and ThemeModule with an optional wallpaper URL, app list and
 * widget list.
 */
package com.fq.wallpaper.vo

import com.fq.widget.vo.WidgetVO

import java.io.Serializable

data class ThemeModuleVO(
    val id: String,
    val module: ThemeModule,
    val wallpaperUrl: String? = null,
    val appList: List<AppInfoVO>? = null,
    val widgetList: List<WidgetVO>? = null
) : Serializable
