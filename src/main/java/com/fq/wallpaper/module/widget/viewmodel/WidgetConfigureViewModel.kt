/*
 * Supports widget configuration. finishTask reports a completed task through TaskRepository, and
 * getWidget returns a LiveData that later receives the record stored for an appWidgetId.
 */
package com.fq.wallpaper.module.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.TaskRepository
import com.fq.wallpaper.data.http.req.FinishTaskReq
import com.fq.widget.vo.WidgetVO

class WidgetConfigureViewModel: BaseViewModel() {

    private val repository by lazy { createRepository() }

    companion object{
        private fun createRepository() = TaskRepository()

    }

    fun finishTask(){
        // The request names its task by the fixed code "9".
        val req = FinishTaskReq("9")
        launch {
            repository.finishTask(req)
        }
    }

    fun getWidget(appWidgetId: Int): LiveData<WidgetVO> {
        val liveWidget = MutableLiveData<WidgetVO>()
        launch {
            // Looked up by the id as text, the same key BaseWidget.updateWidget uses. postValue
            // delivers the result from whatever thread launch runs on.
            val widget = MyApplication.getInstance().appDatabase.widgetDao
                .getByAppWidgetId(appWidgetId.toString())
            liveWidget.postValue(widget)
        }
        return liveWidget
    }
}
