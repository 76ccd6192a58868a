/*
 * Serves the my-widgets list. loadWidgetList reads the current user's records, optionally filtered
 * by size, insertWidget adds a record and hasWidget removes one. Each runs on the disk-IO executor
 * and posts its result to a LiveData that it returns at once. getTutorial fills the shared
 * tutorialLiveData through WidgetRepo.
 */
package com.fq.wallpaper.module.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.http.StateLiveData
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.WidgetRepo
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.vo.WidgetTutorialVO
import com.fq.widget.vo.WidgetVO

class MyWidgetViewModel: BaseViewModel() {

    private val repository by lazy { createRepository() }
    companion object{
        private fun createRepository() = WidgetRepo()

        /**
         * Deletes the widget's row and posts whether the delete reported any removed rows: a count
         * of 1 posts true, and 0 posts false.
         */
        private fun checkWidgetExists(widget: WidgetVO, isExist: MutableLiveData<Boolean>) {
            val exists =  MyApplication.getInstance().appDatabase.widgetDao
                .delete(widget) > 0
            isExist.postValue(exists)
        }

        /**
         * 拉取当前用户的组件列表
         */
        private fun loadWidgets(
            size: String?,
            widgets: MutableLiveData<List<WidgetVO>>
        ) {
            val data: List<WidgetVO>
            // A null or empty size lists every widget of the current user, while a value such as
            // "4X2" limits the list to that size. The user id is read when the task runs, not when
            // it was queued.
            if (size == null || size.isEmpty()){
                data = MyApplication.getInstance().appDatabase.widgetDao
                    .getByUserId(UserManager.getUserId())
            }else{
                data = MyApplication.getInstance().appDatabase.widgetDao
                    .getByUserIdAndSize(UserManager.getUserId(),size)
            }

            widgets.postValue(data)
        }

        /**
         * 保存组件到数据库
         */
        private fun saveWidget(widget: WidgetVO, saveState: MutableLiveData<Boolean>) {
            // As on the edit screen, a positive insert id is copied onto the widget and true is
            // posted; otherwise false is posted.
            val id = MyApplication.getInstance().appDatabase.widgetDao.insert(widget)
            if (id > 0){
                widget.id = id
                saveState.postValue(true)
            }else{
                saveState.postValue(false)
            }
        }
    }

    val tutorialLiveData = StateLiveData<WidgetTutorialVO>()


    /**
     * Returns before the delete runs; observers get one value once checkWidgetExists finishes.
     */
    fun hasWidget(widget: WidgetVO): LiveData<Boolean> {
        val isExist = MutableLiveData<Boolean>()
        MyApplication.getInstance().appExecutors.diskIO()
            .execute(Runnable { checkWidgetExists(widget, isExist) })
        return isExist
    }

    /**
     * 拉取当前用户的组件列表
     */
    fun loadWidgetList(size: String?): LiveData<List<WidgetVO>>{
        val widgets = MutableLiveData<List<WidgetVO>>()
        MyApplication.getInstance().appExecutors.diskIO().
        execute {
            loadWidgets(size,widgets)
        }
        return widgets
    }


    fun getTutorial() {
        launch {
            repository.getTutorial(tutorialLiveData)
        }
    }

    /**
     * 保存组件到数据库
     */
    fun insertWidget(widget: WidgetVO): LiveData<Boolean> {
        // Clears any previous id; on success the returned id replaces it.
        widget.id = 0
        val saveState = MutableLiveData<Boolean>()
        MyApplication.getInstance().appExecutors.diskIO().execute {
            saveWidget(widget,saveState)
        }
        return saveState
    }

}
