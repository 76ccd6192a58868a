/*
 * Fetches a category's interact wallpaper list through VideoRepo. Each getList call gets a new
 * StateLiveData, which is handed to the repository inside the base class's launch and returned at
 * once.
 */
package wallpaper.viewmodel

import app.account.VideoRepo
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.vo.InteractWallpaperVO
import app.http.StateLiveData

class InteractWallpaperListViewModel : BaseViewModel() {

    private val repository by lazy { VideoRepo(false) }

    fun getList(categoryId: String): StateLiveData<List<InteractWallpaperVO>> {
        val liveData = StateLiveData<List<InteractWallpaperVO>>()
        launch {
            repository.getGravityList(categoryId, liveData)
        }
        return liveData
    }
}
