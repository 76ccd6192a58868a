/*
 * Gives the UI three integral requests. Each method makes a new StateLiveData, starts the
 * repository call inside launch with that live data, and returns it at once, so callers observe a
 * fresh result for every call.
 */
package app.activityad

import app.account.IntegralRepo
import com.fq.wallpaper.base.BaseViewModel
import app.http.StateLiveData
import com.fq.wallpaper.data.http.req.CheckInReq
import com.fq.wallpaper.vo.IntegralConfigVO

class CheckInViewModel : BaseViewModel() {
    /**
     * Created on first use and then shared by all three requests.
     */
    private val repository: IntegralRepo by lazy { IntegralRepo() }

    fun checkIn(id: String): StateLiveData<Any> {
        val liveData = StateLiveData<Any>()
        launch { repository.checkIn(CheckInReq(id), liveData) }
        return liveData
    }

    fun getIntegralByAd(id: String): StateLiveData<Any> {
        val liveData = StateLiveData<Any>()
        launch { repository.getIntegralByAd(CheckInReq(id), liveData) }
        return liveData
    }

    fun integralConfig(): StateLiveData<IntegralConfigVO?> {
        val liveData = StateLiveData<IntegralConfigVO?>()
        launch { repository.integralConfig(liveData) }
        return liveData
    }
}
