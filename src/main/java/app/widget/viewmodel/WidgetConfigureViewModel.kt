/*
 * Reports a task completion through TaskRepo and loads the stored widget for an app widget id,
 * both inside the base class's launch.
 */
package app.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.TaskRepo
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.data.http.req.FinishTaskReq
import com.fq.widget.vo.WidgetVO

class WidgetConfigureViewModel : BaseViewModel() {
    private val repoLazy = lazy(TaskRepoFactory)
    private val repo: TaskRepo
        get() = repoLazy.value

    /**
     * 上报任务完成
     * */
    fun finishTask(){
        launch {
            // The result is not observed or returned here.
            repo.finishTask(FinishTaskReq("9"))
        }
    }

    /**
     *加载widget数据
     * */
    fun loadWidget(widgetId : Int): LiveData<WidgetVO> {
        val liveData = MutableLiveData<WidgetVO>()
        launch {
            // The DAO looks rows up by a string key, so the int id is converted first, and
            // whatever the DAO returns is posted.
            val vo = MyApplication.getInstance().appDatabase.widgetDao.getByAppWidgetId(widgetId.toString())
            liveData.postValue(vo)
        }
        return liveData
    }


    object TaskRepoFactory : () -> TaskRepo {
        override fun invoke(): TaskRepo {
            return TaskRepo()
        }
    }
}
