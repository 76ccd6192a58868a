/*
 * Builds display widgets from the server list: each entry is looked up by plugId in
 * WidgetCatalog's map and merged through writeValue, and entries with no catalog match are
 * dropped. The results are then either grouped by type or filtered by size.
 */
package com.fq.wallpaper.module.widget.viewmodel

import com.app.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.WidgetRepo
import com.fq.wallpaper.vo.WidgetGroupVO
import com.fq.wallpaper.vo.WidgetServerVO
import com.fq.widget.vo.WidgetVO
import widget.WidgetCatalog

class WidgetListViewModel : BaseViewModel() {

    private val repository: WidgetRepo by lazy { WidgetRepo() }

    /**
     * Null or empty input returns null. Groups keep the order in which each type first appears,
     * since mutableMapOf preserves insertion order: types A, B, A give [A(2), B(1)].
     */
    fun groupWidgets(widgets: List<WidgetServerVO>?): List<WidgetGroupVO>? {
        if (widgets.isNullOrEmpty()) {
            return null
        }
        // 根据服务返回的插件列表，拼装要展示的插件数据
        val datas = mutableListOf<WidgetVO>()
        for (item in widgets) {
            val value = WidgetCatalog.getWidgetMap()[item.plugId]
            value?.run {
                val widget = item.writeValue(value)
                datas.add(widget)
            }
        }

        // 将插件按照类型进行分组
        val groups = mutableMapOf<String, MutableList<WidgetVO>>()
        for (item in datas) {
            val selectedGroups = groups[item.type]
            if (!selectedGroups.isNullOrEmpty()) {
                selectedGroups.add(item)
            } else {
                groups[item.type] = mutableListOf()
                groups[item.type]!!.add(item)
            }
        }

        val finalGroups = mutableListOf<WidgetGroupVO>()
        for (map in groups.entries) {
            finalGroups.add(WidgetGroupVO(map.key, map.value.first().categoryName, map.value))
        }
        return finalGroups
    }

    /**
     * A null size matches only catalog entries whose size is also null. When nothing matches, the
     * result is an empty list, not null.
     */
    fun filterWidgets(widgets: List<WidgetServerVO>?, size: String?): List<WidgetVO>? {
        if (widgets.isNullOrEmpty()) {
            return null
        }

        // 根据服务返回的插件列表，拼装要展示的插件数据
        val datas = mutableListOf<WidgetVO>()
        for (item in widgets) {
            val value = WidgetCatalog.getWidgetMap()[item.plugId]
            if (value != null && value.size == size) {
                val widget = item.writeValue(value)
                datas.add(widget)
            }
        }
        return datas
    }

    /**
     * Returned at once; the repository fills it later, so callers observe it.
     */
    fun fetchWidgetList(): StateLiveData<List<WidgetServerVO>> {
        val liveData = StateLiveData<List<WidgetServerVO>>()
        launch {
            repository.getWidgetList(liveData)
        }
        return liveData
    }
}
