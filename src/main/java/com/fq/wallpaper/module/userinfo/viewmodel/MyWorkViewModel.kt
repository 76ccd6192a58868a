/*
 * Loads the user's uploaded works one page at a time, deletes a work, and forwards upload-success
 * events from the global "UPLOAD_WALLPAPER_SUCCESS" bus channel into uploadSuccess for the screen.
 * The bus observer is added with observeForever, so no lifecycle owner removes it; onCleared must
 * do that.
 */
package com.fq.wallpaper.module.userinfo.viewmodel

import androidx.lifecycle.Observer
import com.fq.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.base.SingleLiveData
import com.fq.wallpaper.data.http.UploadRepo
import com.fq.wallpaper.data.http.req.DeleteWorkReq
import com.fq.wallpaper.data.http.req.MyWorkReq
import com.fq.wallpaper.vo.MyWorkVO
import com.fq.wallpaper.vo.PageModel
import com.jeremyliao.liveeventbus.LiveEventBus

class MyWorkViewModel : BaseViewModel() {

   private val repository by lazy { UploadRepo() }
   private val uploadSuccess = SingleLiveData<Boolean>()
   /**
    * Kept in a field so that onCleared can remove this same instance; a new lambda would not match
    * it.
    */
   private val uploadObserver:Observer<Boolean>
   init {
      uploadObserver = Observer {
         onUploadWallpaperSuccess(it)
      }
      LiveEventBus.get<Boolean>("UPLOAD_WALLPAPER_SUCCESS").observeForever(uploadObserver)
   }
   fun getUploadSuccess(): SingleLiveData<Boolean> {
      return uploadSuccess;
   }
   fun getMyWork(page:Int,isStatic: Boolean): StateLiveData<PageModel<List<MyWorkVO>>> {
      val liveData = StateLiveData<PageModel<List<MyWorkVO>>>()
      // The page size is fixed at 50, and isStatic maps true to 1 and false to 0.
      launch {
         // 每页 50 条
         val req = MyWorkReq(
            page,
            50,
            if (isStatic) 1 else 0
         )
         repository.getMyWork(req, liveData)
      }
      return liveData
   }
   fun deleteWork(rsid:String): StateLiveData<Any>{
      val liveData = StateLiveData<Any>()
      launch {
         repository.deleteWork(DeleteWorkReq(rsid), liveData)
      }
      return liveData
   }
   private fun onUploadWallpaperSuccess(value:Boolean) {
      // postValue lets this run off the main thread; the value reaches observers on a later
      // main-thread pass.
      uploadSuccess.postValue(value)
   }

   override fun onCleared() {
      super.onCleared()
      // Without this, the bus keeps this ViewModel alive and keeps posting to it after it is
      // cleared.
      LiveEventBus.get<Boolean>("UPLOAD_WALLPAPER_SUCCESS").removeObserver(uploadObserver)
   }

}
