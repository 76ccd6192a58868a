/*
 * Loads the user's uploaded works in pages, deletes a work, and relays a global upload-success
 * signal to the screen. An observer registered in init reposts each bus value into
 * uploadSuccessLive. onCleared removes that same observer, so both must keep the identical key
 * string and observer instance.
 */
package app.userinfo.viewmodel

import androidx.lifecycle.Observer
import app.account.UploadRepo
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.base.SingleLiveData
import app.http.StateLiveData
import com.fq.wallpaper.data.http.req.DeleteWorkReq
import com.fq.wallpaper.data.http.req.MyWorkReq
import com.fq.wallpaper.vo.MyWorkVO
import com.fq.wallpaper.vo.PageModel
import com.jeremyliao.liveeventbus.LiveEventBus

class MyWorkViewModel:BaseViewModel() {
    private val serviceLazy= lazy{ UploadRepo() }

    /**
     *  上传成功的事件通知
     */
    val uploadSuccessLive= SingleLiveData<Boolean>()

    /**
     * Kept in a field so onCleared can remove exactly the instance registered with observeForever,
     * which has no lifecycle to detach it.
     */
    private val uploadObserver= Observer<Boolean> { uploadSuccessLive.postValue(it) }

    init {
        LiveEventBus.get<Boolean>("UPLOAD_WALLPAPER_SUCCESS")
            .observeForever(uploadObserver)
    }


    fun getMyWork(page:Int,isStatic:Boolean):StateLiveData<PageModel<List<MyWorkVO>>>{

        val liveData= StateLiveData<PageModel<List<MyWorkVO>>>()

        launch {
            val staticValue= if(isStatic) 1 else 0
            // Page size is fixed at 50, so getMyWork(2, true) requests page 2, size 50, with 1 as
            // the static flag.
            val req= MyWorkReq(page,50,staticValue)

            getWorkService().getMyWork(req,liveData)
        }

        return liveData
    }


    /**
     *   删除作品
     */
    fun deleteWork(rsid:String):StateLiveData<Any>{
        val liveData= StateLiveData<Any>()

        launch {
            getWorkService().deleteWork(DeleteWorkReq(rsid),liveData)
        }

        return liveData
    }


    override fun onCleared() {
        super.onCleared()
        LiveEventBus.get<Boolean>("UPLOAD_WALLPAPER_SUCCESS")
            .removeObserver(uploadObserver)
    }

    private fun getWorkService() = serviceLazy.value

}
