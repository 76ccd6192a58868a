/*
 * Wraps the points endpoints: each method maps its request to a parameter map via RequestMapper
 * and passes an IntegralApi call to a BaseRepository helper that either feeds a StateLiveData or
 * returns the result.
 */
package app.account

import app.http.BaseRepository
import app.http.RetrofitManager
import app.http.StateLiveData
import app.wallpaper.util.RequestMapper
import com.fq.wallpaper.data.http.req.CheckInReq
import com.fq.wallpaper.vo.IntegralConfigVO

class IntegralRepo : BaseRepository() {
    /**
     * Created on first use, so the Retrofit service is built only once a points method runs.
     */
    private val api: IntegralApi by lazy { RetrofitManager.getInstance().createService(IntegralApi::class.java) }

    suspend fun checkIn(req: CheckInReq, liveData: StateLiveData<Any>) {
        val map = RequestMapper.convertReq2Params(req)
        executeRespWithState({ api.signIn(map) }, liveData)
    }


    suspend fun getIntegralByAd(req: CheckInReq, liveData: StateLiveData<Any>) {
        val map = RequestMapper.convertReq2Params(req)
        executeRespWithState({ api.integralByAd(map) }, liveData)
    }

    suspend fun integralConfig(liveData: StateLiveData<IntegralConfigVO?>) {
        executeRespWithState({ api.getIntegralConfig() }, liveData)
    }

    /**
     * Same endpoint as the overload above, but the result goes back to the caller through
     * executeResp instead of a StateLiveData.
     */
    suspend fun integralConfig() = executeResp { api.getIntegralConfig() }

}
