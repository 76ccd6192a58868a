/*
 * Loads one interact wallpaper's detail and a material list from VideoRepo, and stores a chosen
 * wallpaper in the local database. Each method creates its own live data, starts the work with
 * launch, and returns the live data before that work completes.
 */
package wallpaper.viewmodel

import app.account.VideoRepo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.data.db.entity.InteractWallpaperEntity
import com.fq.wallpaper.vo.InteractWallpaperVO
import com.fq.wallpaper.vo.MaterialVO
import com.fq.common.util.JsonUtils
import app.http.StateLiveData

class InteractWallpaperViewModel : BaseViewModel() {

    private val repository by lazy { VideoRepo(false) }

    fun getDetail(id: String): StateLiveData<InteractWallpaperVO> {
        val liveData = StateLiveData<InteractWallpaperVO>()
        launch {
            repository.getGravityInfo(id, liveData)
        }
        return liveData
    }

    fun getParticleList(type: String): StateLiveData<List<MaterialVO>> {
        val liveData = StateLiveData<List<MaterialVO>>()
        launch {
            repository.getParticleList(type, liveData)
        }
        return liveData
    }

    /**
     * Rows of the same type are deleted before the insert, so the new JSON copy replaces earlier
     * copies for that type. Deleting after the insert would remove the new row too.
     */
    fun updateDatabase(wallpaper: InteractWallpaperVO): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        launch {
            val entity = InteractWallpaperEntity(type = wallpaper.type, data = JsonUtils.objectToJson(wallpaper))
            val dao = MyApplication.getInstance().appDatabase.interactWallpaperDao
            dao.deleteByType(wallpaper.type)
            val rowId = dao.insert(entity)
            // Posts true only when the row id returned by insert is above 0. For example, id 5
            // posts true, while 0 or -1 posts false.
            liveData.postValue(rowId > 0L)
        }
        return liveData
    }
}
