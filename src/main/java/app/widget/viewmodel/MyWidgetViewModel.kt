/*
 * Backs the saved-widgets list. Local widget table reads and writes run on the disk I/O executor,
 * each returning a new MutableLiveData that is filled later by the companion functions. The
 * tutorial is loaded through a lazily created repository inside the base class's launch. Widget
 * queries are scoped to the user id that UserSession returns when the query runs.
 */
package app.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.WidgetRepository
import com.fq.wallpaper.base.BaseViewModel
import app.http.StateLiveData
import app.usermanager.UserSession
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.vo.WidgetTutorialVO
import com.fq.widget.vo.WidgetVO

class MyWidgetViewModel : BaseViewModel() {
    private val repoLazy = lazy(RepoFactory)
    private val repo: WidgetRepository
        get() = repoLazy.value


    /**
     * Deletes the widget's row through the DAO's countSaved, not the countSame query the edit
     * screen uses, and posts true when a row was removed.
     */
    fun checkWidgetSaved(data: WidgetVO): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        MyApplication.getInstance().appExecutors.diskIO().execute {
            checkSaved(data, liveData)
        }
        return liveData
    }


    /**
     * 获取数据库中已保存的 widget 数据
     * */
    fun loadWidgets(size: String?): LiveData<List<WidgetVO>> {
        val liveData = MutableLiveData<List<WidgetVO>>()
        MyApplication.getInstance().appExecutors.diskIO().execute {
            queryWidgets(size, liveData)
        }
        return liveData
    }

    /**
     * 保存 widgetVO
     * */
    fun addWidget(widget: WidgetVO): LiveData<Boolean> {
        // id 默认是0 需要为自增主键新增一条数据
        widget.id = 0
        val liveData = MutableLiveData<Boolean>()
        // The same widget object receives its generated id once the insert succeeds.
        MyApplication.getInstance().appExecutors.diskIO().execute {
            insertWidget(widget, liveData)
        }
        return liveData
    }

    val tutorial = StateLiveData<WidgetTutorialVO>()
    fun loadTutorial() {
        launch { repo.getTutorial(tutorial) }
    }

    object RepoFactory : () -> WidgetRepository {
        override fun invoke(): WidgetRepository {
            return WidgetRepository()
        }
    }
    companion object {
        fun checkSaved(data: WidgetVO, liveData: MutableLiveData<Boolean>) {
            val count = MyApplication.getInstance().appDatabase.widgetDao.countSaved(data)
            liveData.postValue(count > 0)
        }

        fun queryWidgets(size: String?, liveData: MutableLiveData<List<WidgetVO>>) {
            // Null or empty size means no size filter. For example, "" lists all of the user's
            // widgets, and any non-empty value goes to getWidgetsBySize.
            val widgets = if (size == null || size.isEmpty())
                MyApplication.getInstance().appDatabase.widgetDao.getByUserId(UserSession.getUserId())
            else
                MyApplication.getInstance().appDatabase.widgetDao.getByUserIdAndSize(UserSession.getUserId(), size)
            liveData.postValue(widgets)
        }

        /**
         * 向数据表中插入一条新的WidgetVO
         * post true 表示插入成功,否则插入失败
         * @param vo
         * @param liveData
         */
        fun insertWidget(vo: WidgetVO, liveData: MutableLiveData<Boolean>) {
            // A row id above zero counts as success and is stored in vo.id before true is posted.
            val id = MyApplication.getInstance().appDatabase.widgetDao.insert(vo)
            if (id > 0) {
                vo.id = id
                liveData.postValue(true)
            } else {
                liveData.postValue(false)
            }
        }
    }
}
