/*
 * Loads theme data for the UI. Each call runs a ThemeApi request inside executeRespWithState,
 * which pushes the outcome into the caller's StateLiveData.
 */
package app.account

import app.http.BaseRepository
import app.http.RetrofitManager
import app.http.StateLiveData
import app.wallpaper.util.RequestMapper
import com.fq.wallpaper.data.http.req.ThemeListReq
import com.fq.wallpaper.vo.RowListVO
import com.fq.wallpaper.vo.ThemeVO

class ThemeRepo : BaseRepository() {

    private val service by lazy {
        RetrofitManager.getInstance().createService(ThemeApi::class.java)
    }

    suspend fun fetchThemeList(
        req: ThemeListReq,
        liveData: StateLiveData<RowListVO<List<ThemeVO>>>
    ) {
        val map = RequestMapper.convertReq2Params(req)
        // The mapping runs before the request, so the call sends a fixed snapshot of req.
        executeRespWithState({ service.listThemes(map) }, liveData)

    }

    /**
     * The id is sent as the "id" query parameter.
     */
    suspend fun loadThemeInfo(id: String, liveData: StateLiveData<ThemeVO>) {
        executeRespWithState({ service.getThemeInfo(id) }, liveData)
    }


}
