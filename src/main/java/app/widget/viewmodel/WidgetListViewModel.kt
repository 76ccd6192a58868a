/*
 * Turns server widget records into local WidgetVOs by looking up each plugId in the WidgetCatalog
 * map and merging with writeValue. Records whose plugId is not in the map are dropped.
 * groupWidgets groups the results by type, filterWidgets keeps one size, and loadWidgetList
 * fetches the raw server list.
 */
package app.widget.viewmodel

import app.account.WidgetRepository
import com.fq.wallpaper.base.BaseViewModel
import widget.WidgetCatalog
import app.http.StateLiveData
import com.fq.wallpaper.vo.WidgetGroupVO
import com.fq.wallpaper.vo.WidgetServerVO
import com.fq.widget.vo.WidgetVO

class WidgetListViewModel : BaseViewModel() {
    private val repoLazy = lazy(ListRepoFactory)
    private val repo: WidgetRepository
        get() = repoLazy.value

    /**
     * 按分组处理数据
     */
    fun groupWidgets(data: List<WidgetServerVO>?): List<WidgetGroupVO>? {
        // 结果为空
        if (data == null || data.isEmpty()) {
            // Null or empty input gives null, but filterWidgets can still return an empty list
            // when nothing matches, so callers see both cases.
            return null
        }
        val realWidgets = mutableListOf<WidgetVO>()
        data.forEach {
            val map = WidgetCatalog.getWidgetMap()
            val widgetVo = map[it.plugId]
            widgetVo?.let { vo ->
                realWidgets.add(it.writeValue(vo))
            }
        }
        // mutableMapOf keeps insertion order, so groups follow each type's first appearance. For
        // example, types A, B, A give group A with the first and third widgets, then group B with
        // the second.
        val groupMap = mutableMapOf<String, MutableList<WidgetVO>>()
        realWidgets.forEach {
            val values = groupMap[it.type]
            if (values != null) {
                values.add(it)
            } else {
                groupMap[it.type] = mutableListOf(it)
            }
        }
        val datas = ArrayList<WidgetGroupVO>(groupMap.size)
        groupMap.forEach {
            // Each group is created with one element, so get(0) always exists; the group's
            // category name comes from its first member.
            val firstVO = it.value.get(0)
            datas.add(WidgetGroupVO(it.key, firstVO.categoryName, it.value))

        }
        return datas
    }

    fun filterWidgets(data: List<WidgetServerVO>?, size: String?): List<WidgetVO>? {
        // 结果为空
        if (data == null || data.isEmpty()) {
            return null
        }
        val realWidgets = mutableListOf<WidgetVO>()
        data.forEach {
            val map = WidgetCatalog.getWidgetMap()
            val widgetVo = map[it.plugId]
            // Sizes are compared with ==, so a null size matches only widgets whose own size is
            // null.
            if (widgetVo != null && widgetVo.size == size) {
                realWidgets.add(it.writeValue(widgetVo))
            }
        }
        return realWidgets
    }

    /**
     * 加载widget数据的列表
     * */
    fun loadWidgetList(): StateLiveData<List<WidgetServerVO>> {
        // A new StateLiveData per call, so separate loads do not share results.
        val liveData = StateLiveData<List<WidgetServerVO>>()
        launch {
            repo.getWidgetList(liveData)
        }
        return liveData
    }

    object ListRepoFactory : () -> WidgetRepository {
        override fun invoke(): WidgetRepository {
            return WidgetRepository()
        }
    }
}
