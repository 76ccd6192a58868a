/*
 * Loads widget data through WidgetApi and hands each call to executeRespWithState together with
 * the caller's StateLiveData. Every method suspends, so it must run inside a coroutine.
 */
package app.account

import app.http.BaseRepository
import app.http.RetrofitManager
import app.http.StateLiveData
import app.wallpaper.util.RequestMapper
import com.fq.wallpaper.data.http.req.WidgetInfoReq
import com.fq.wallpaper.data.http.req.WidgetReq
import com.fq.wallpaper.vo.WidgetServerVO
import com.fq.wallpaper.vo.WidgetTutorialVO

class WidgetRepository : BaseRepository() {

    suspend fun getWidgetList(liveData: StateLiveData<List<WidgetServerVO>>) {
        // A fresh WidgetReq is built on every call, so the list query sends only that object's
        // default fields.
        val req = WidgetReq()
        executeRespWithState({ service.getWidgets(RequestMapper.convertReq2Params(req)) }, liveData)
    }

    suspend fun getTutorial(liveData: StateLiveData<WidgetTutorialVO>) {
        executeRespWithState({ service.getWidgetTutorial() }, liveData)
    }

    suspend fun getWidgetInfo(req: WidgetInfoReq, liveData: StateLiveData<WidgetServerVO>) {
        executeRespWithState({ service.getWidgetInfo(RequestMapper.convertReq2Params(req)) }, liveData)
    }

    /**
     * The service is created on first access rather than at construction, so building the
     * repository does not touch RetrofitManager.
     */
    private val service: WidgetApi by lazy {
        RetrofitManager.getInstance().createService(WidgetApi::class.java)
    }
}
