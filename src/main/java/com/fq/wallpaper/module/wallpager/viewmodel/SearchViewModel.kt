/*
 * Manages search history, a hot-search list and the current keyword for a search screen. History
 * is kept in shared preferences under one key as a comma-joined string, newest first and capped at
 * ten. Each change is also posted to historyLiveData. The hot list is fetched through VideoRepo
 * into a StateLiveData, but it is cached in hotSearchList only when setHotSearchList is called.
 * arrangeHotSearchList reorders the list into pairs for display.
 */
package com.fq.wallpaper.module.wallpager.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fq.common.util.SpUtils
import com.app.http.StateLiveData
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.VideoRepo
import com.fq.wallpaper.vo.HotSearchVO

class SearchViewModel : BaseViewModel() {

    private val repository by lazy { createRepository() }

    private fun createRepository(): VideoRepo {
        return VideoRepo(false)
    }

    private val searchKeywordLiveData: MutableLiveData<String> = MutableLiveData()
    private val historyLiveData: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Nothing in this class fills this field except setHotSearchList.
     */
    private var hotSearchList: List<HotSearchVO>? = null

    fun clearHistory() {
        MyApplication.getInstance().let {
            SpUtils.getInstance(it).putString("SEARCH_HISTORY_PRE", "")
            // The stored string is cleared, so loadHistory then returns an empty list.
            historyLiveData.postValue(ArrayList())
        }
    }

    /**
     * 需要根据UI样式修改数据，需要根据热搜列表，按照顺序排列
     */
    fun arrangeHotSearchList(list: List<HotSearchVO>): List<HotSearchVO> {
        if (list.isEmpty()) {
            return list
        }
        // Serial numbers are 1-based ranks, and they are written into the caller's objects in
        // place.
        list.forEachIndexed { index, hotSearchVO -> hotSearchVO.serialNo = index + 1 }
        val tempList = mutableListOf<HotSearchVO>()
        var i = 0
        // Each pass pairs rank i+1 with rank i+6, using a blank entry when that rank does not
        // exist. For example, 7 items give ranks 1,6,2,7,3,_,4,_,5,_ and 3 items give 1,_,2,_,3,_.
        // Items after the tenth are dropped.
        while (i < 5 && i < list.size) {
            tempList.add(list[i])
            if (i + 5 >= list.size) {
                tempList.add(HotSearchVO(searchKey = "")) //用于占位
            } else {
                tempList.add(list[i+5])
            }
            i++
        }
        return tempList
    }

    fun loadHistory(): MutableList<String> {
        return MyApplication.getInstance().let {
            SpUtils.getInstance(it).getStringWithDefault("SEARCH_HISTORY_PRE", "")!!
        }.run {
            return@run if (isEmpty()) {
                ArrayList()
            } else {
                split(",").toMutableList()
            }
        }
    }

    fun getHistoryLiveData(): MutableLiveData<List<String>> = historyLiveData

    fun fetchHotSearchList(): StateLiveData<List<HotSearchVO>> =
        StateLiveData<List<HotSearchVO>>().also { stateLiveData ->
            launch {
                repository.getHotSearchList(stateLiveData)
            }
        }

    fun getHotSearchList() = hotSearchList

    fun setHotSearchList(list: List<HotSearchVO>?) {
        hotSearchList = list
    }

    fun getSearchKeywordLiveData(): MutableLiveData<String> = searchKeywordLiveData

    fun addHistory(keyword: String) {
        val history = loadHistory()
        // Removing the keyword first moves a repeated search to the front instead of storing it
        // twice.
        history.remove(keyword)
        var i = 0
        history.add(0, keyword)
        // After the front insert, a full history has 11 entries, so dropping index 10 keeps the
        // ten newest.
        if (history.size > 10) {
            history.removeAt(10)
        }
        // The new list is posted before it is persisted.
        historyLiveData.postValue(history)
        // The entries are joined with commas and no trailing comma, which matches the split in
        // loadHistory.
        val sb = StringBuilder()
        history.forEach {
            sb.append(it)
            if (i != history.size - 1) {
                sb.append(",")
            }
            i++
        }
        MyApplication.getInstance().let {
            SpUtils.getInstance(it).putString("SEARCH_HISTORY_PRE", sb.toString())
        }
    }


}
