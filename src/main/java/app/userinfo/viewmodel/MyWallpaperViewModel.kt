/*
 * Serves paged lists of liked, bought and downloaded wallpapers, and deletes one wallpaper by
 * rsid. The three list methods build the same MyWallpaperReq from page, pageSize and
 * wallpaperType, and differ only in which VideoRepo method they call. Every method returns a new
 * StateLiveData immediately, and the repository call runs later inside launch. Because each call
 * gets its own LiveData, an observer of one page never receives another page's result.
 */
package app.userinfo.viewmodel

import app.account.VideoRepo
import com.fq.wallpaper.base.BaseViewModel
import app.http.StateLiveData
import com.fq.wallpaper.data.http.req.MyWallpaperReq
import com.fq.wallpaper.vo.InfoListVO
import com.fq.wallpaper.vo.MyWallpaperVO

class MyWallpaperViewModel : BaseViewModel() {
    /**
     * Lazily created VideoRepo, built only when the first request runs and then shared by all four
     * methods.
     */
    private val serviceLazy = lazy { VideoRepo(false) }

    fun getLikeList(
        page: Int,
        pageSize: Int,
        wallpaperType: Int
    ): StateLiveData<InfoListVO<List<MyWallpaperVO>>> {
        val liveData = StateLiveData<InfoListVO<List<MyWallpaperVO>>>()
        val req = MyWallpaperReq(page, pageSize, wallpaperType)

        launch {
            getService().getLikeList(req, liveData)
        }
        return liveData
    }

    fun getMyBuyList(
        page: Int,
        pageSize: Int,
        wallpaperType: Int
    ): StateLiveData<InfoListVO<List<MyWallpaperVO>>> {
        val liveData = StateLiveData<InfoListVO<List<MyWallpaperVO>>>()
        val req = MyWallpaperReq(page, pageSize, wallpaperType)

        launch {
            getService().getMyBuyList(req, liveData)
        }
        return liveData
    }

    fun getDownloadList(
        page: Int,
        pageSize: Int,
        wallpaperType: Int
    ): StateLiveData<InfoListVO<List<MyWallpaperVO>>> {
        val liveData = StateLiveData<InfoListVO<List<MyWallpaperVO>>>()
        val req = MyWallpaperReq(page, pageSize, wallpaperType)

        launch {
            getService().getDownloadList(req, liveData)
        }
        return liveData
    }

    fun deleteWallpaper(rsid: String): StateLiveData<Any> {
        val liveData = StateLiveData<Any>()
        launch {
            getService().deleteWallpaper(rsid, liveData)
        }
        return liveData
    }

    private fun getService() = serviceLazy.value
}
