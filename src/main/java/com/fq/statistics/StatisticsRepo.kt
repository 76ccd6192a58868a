/*
 * Sends one statistics event to a fixed logging URL. The event is wrapped, turned into a JSON
 * string, wrapped again and flattened to a map for the HTTP API, and any exception is only logged.
 */
package com.fq.statistics

import com.fq.common.util.JsonUtils
import com.fq.http.BaseRepository
import com.fq.http.HttpManager
import com.google.gson.Gson
import log.Logger

class StatisticsRepo: BaseRepository() {

    private val service: StatisticsApi by lazy {
        HttpManager.instance.create(StatisticsApi::class.java)
    }

    suspend fun report(params:StatisticReqParams){
        try {
            val requestObj = BaseLogRequest(params)

            val body = StatisticDataReq(Gson().toJson(requestObj))
            service.getStatistics("https://logs.example",JsonUtils.serializeToMap(body))

        }catch (e:Exception){
            Logger.error("","report error $e")
        }

    }
}
