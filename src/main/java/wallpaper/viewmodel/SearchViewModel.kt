/*
 * Holds the search screen's state: the keyword and history LiveData, a cached hot-search list, and
 * hot-search fetching through a repository. History is stored in preferences as one comma-joined
 * string under a single key. loadHistory reads and splits that string. saveKeyword rewrites it
 * with the newest entry first, and clearHistory empties it; both of these also post the new list
 * to historyLiveData. withSerialNumbers numbers the hot list and reorders it for a two-column
 * layout.
 */
package wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.VideoRepo
import com.fq.wallpaper.base.BaseViewModel
import app.frame.PreferenceHelper
import app.http.StateLiveData
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.vo.HotSearchVO

/**搜索*/
class SearchViewModel : BaseViewModel() {

    private val repository by lazy { VideoRepo(false) }

    /**搜索词*/
    val keywordLiveData = MutableLiveData<String>()

    /**搜索历史*/
    val historyLiveData = MutableLiveData<List<String>>()

    var hotSearchList: List<HotSearchVO>? = null

    /**清空搜索历史*/
    fun clearHistory() {
        PreferenceHelper.getInstance(MyApplication.getInstance())
            .putString("SEARCH_HISTORY_PRE", "")
        // Posting an empty list lets observers clear the shown history at once.
        historyLiveData.postValue(arrayListOf())
    }

    /**热门搜索关键词*/
    fun getHotSearchList(): StateLiveData<List<HotSearchVO>> {
        val liveData = StateLiveData<List<HotSearchVO>>()
        launch {
            repository.getHotSearchList(liveData)
        }
        return liveData
    }

    /**设置序号，并按两列交错排列（第 n 项后接第 n+5 项）*/
    fun withSerialNumbers(list: List<HotSearchVO>): List<HotSearchVO> {
        if (list.isEmpty()) {
            return list
        }
        // Used only for its side effect: it sets a 1-based serialNo on the caller's items in
        // place, and the mapped result is discarded.
        list.mapIndexed { index, hotSearchVO ->
            hotSearchVO.serialNo = index + 1
        }

        val arrayList = arrayListOf<HotSearchVO>()
        var index = 0
        // At most ten items are used, as five rows that each pair list[i] with list[i+5]. With
        // seven items, the serials come out as 1,6,2,7,3,blank,4,blank,5,blank.
        while (index < 5 && index < list.size) {
            arrayList.add(list[index])

            val r = index + 5
            if (r >= list.size) {
                // The blank placeholder keeps every row a pair, so the left column stays aligned.
                arrayList.add(HotSearchVO(""))
            } else {
                arrayList.add(list[r])
            }
            index++
        }
        return arrayList
    }

    /**读取搜索历史*/
    fun loadHistory(): MutableList<String> {
        val text = PreferenceHelper.getInstance(MyApplication.getInstance())
            .getString("SEARCH_HISTORY_PRE", "")
        // An empty stored string means no history; splitting it would yield one empty entry.
        return if (text.isEmpty()) {
            arrayListOf()
        } else {
            text.split(",").toMutableList()
        }
    }

    /**保存搜索词*/
    fun saveKeyword(keyword: String) {
        val list = loadHistory()
        // Removing first moves a repeated keyword to the front instead of duplicating it.
        list.remove(keyword)
        list.add(0, keyword)
        // Saved lists never exceed ten, so after the insert there are at most eleven; dropping
        // index 10 keeps the newest ten.
        if (list.size > 10) {
            list.removeAt(10)
        }
        historyLiveData.postValue(list)
        val sb = StringBuilder()
        list.forEachIndexed { index, text ->
            sb.append(text)
            if (index != list.size - 1) {
                sb.append(",")
            }
        }
        PreferenceHelper.getInstance(MyApplication.getInstance())
            .putString("SEARCH_HISTORY_PRE", sb.toString())
    }
}
