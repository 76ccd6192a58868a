/*
 * Sends one statistics event per call: its parameters are wrapped, serialized to JSON, and that
 * string's holder becomes the query map of a GET. The service is built lazily on first use.
 */
package app.constants

import com.fq.common.util.JsonUtils
import app.http.BaseRepository
import app.http.RetrofitManager
import log.Logger
import com.fq.statistics.BaseLogRequest
import com.fq.statistics.StatisticDataReq
import com.fq.statistics.StatisticReqParams
import com.google.gson.Gson

/**
 *  description ：统计上报
 */
class StatisticsRepo : BaseRepository() {

    val serviceLazy: Lazy<StatisticsService> = lazy {
        RetrofitManager.getInstance().createService(StatisticsService::class.java)

    }

    val service: StatisticsService
        get() {

            return serviceLazy.value
        }

    suspend fun report(reportParam: StatisticReqParams) {
        try {
            val baseLogRequest = BaseLogRequest(reportParam)
            val toJson = Gson().toJson(baseLogRequest)
            var statisticDataReq = StatisticDataReq(toJson)
            service.postLogs("https://logs.example",JsonUtils.serializeToMap(statisticDataReq))
        } catch (e: Exception) {
            // Any failure, whether from serialization or the network, ends here and is never
            // rethrown, so reporting never fails its caller.
            Logger.log("","report error $e")
        }
    }
}
