/*
 * Serves paged lists of the user's liked, bought and downloaded wallpapers, and deletes a
 * wallpaper by rsid. Each method creates a new StateLiveData, starts a coroutine through
 * BaseViewModel's launch, and passes the LiveData to the matching VideoRepo call, which fills it.
 * The LiveData is returned before the request finishes, so callers must observe it.
 */
package com.fq.wallpaper.module.userinfo.viewmodel

import com.fq.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.VideoRepo
import com.fq.wallpaper.data.http.req.MyWallpaperReq
import com.fq.wallpaper.vo.InfoListVO
import com.fq.wallpaper.vo.MyWallpaperVO

class MyWallpaperViewModel:BaseViewModel(){


   /**
    * Built on the first request, not when the ViewModel is created.
    */
   private val repository by lazy { VideoRepo(false) }

   fun getLikeList(page: Int, pageSize: Int, category: Int): StateLiveData<InfoListVO<List<MyWallpaperVO>>> {
      val liveData = StateLiveData<InfoListVO<List<MyWallpaperVO>>>()
      // 转换请求参数
      val req = MyWallpaperReq(page, pageSize, category)
      launch {
         repository.getLikeList(req, liveData)
      }
      return liveData
   }

   fun getMyBuyList(page: Int,pageSize: Int,category: Int): StateLiveData<InfoListVO<List<MyWallpaperVO>>> {
      val liveData = StateLiveData<InfoListVO<List<MyWallpaperVO>>>()
      val req = MyWallpaperReq(page, pageSize, category)
      launch {
         repository.getMyBuyList(req, liveData)
      }
      return liveData
   }

   // 获取已下载
   fun getDownloadList(page: Int, pageSize: Int, category: Int): StateLiveData<InfoListVO<List<MyWallpaperVO>>> {
      val liveData = StateLiveData<InfoListVO<List<MyWallpaperVO>>>()
      val req = MyWallpaperReq(page, pageSize, category)
      launch {
         repository.getDownloadList(req, liveData)
      }
      return liveData
   }

   /**
    * Unlike the list calls, the rsid goes to the repository directly, without a request object.
    */
   fun deleteWallpaper(rsid: String):StateLiveData<Any>{
      val liveData = StateLiveData<Any>()
      launch {
         repository.deleteWallpaper(rsid, liveData)
      }
      return liveData
   }

}
