/*
 * Keeps one WidgetWeatherVO per process behind a synchronized lazy singleton, starting from a
 * placeholder and refreshing it from WeatherService. update returns a new LiveData on each call.
 * If the last successful fetch is more than 30 minutes old, it fetches on the IO dispatcher and
 * posts the result; otherwise it posts the cached value at once.
 */
package com.fq.widget.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fq.common.util.DateUtil
import com.app.http.ApiClient
import com.fq.widget.vo.ServerWeatherVO
import com.fq.widget.vo.WeatherInfoVO
import com.fq.widget.vo.WidgetWeatherVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import log.Logger
import java.util.Calendar

// 使用懒惰创建实例，有用再创建
// 标准两次检查的单例模式
class WeatherRepository {
    val serviceLazy = lazy { createService() }
    val service get() = serviceLazy.value

    @Volatile
    private var weather: WidgetWeatherVO = buildDefaultWeather()
    @Volatile
    private var lastUpdateTime = 0L

    private fun buildDefaultWeather(): WidgetWeatherVO {
        val default = WidgetWeatherVO("上海", "0", "0", "0", "晴", "1")
        val list = mutableMapOf<String, WeatherInfoVO>()
        val calendar = Calendar.getInstance()
        for (i in 0..5) {
            val weatherInfo = WeatherInfoVO("", "0", "0", "", "", "", "", "1")
            val key = DateUtil.formatDate(calendar.timeInMillis)
            // Maps DAY_OF_WEEK so that Monday (2) gives 0, Saturday (7) gives 5 and Sunday (1)
            // gives 6.
            val week = DateUtil.getChineseWeekday((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7)
            weatherInfo.week = week
            list[key] = weatherInfo
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        default.list = list
        return default
    }

    fun getWeather(): WidgetWeatherVO {
        return weather
    }

    private fun isStale(): Boolean {
        return System.currentTimeMillis() - lastUpdateTime > 30 * 60 * 1000
    }

    fun setWeather(weather: WidgetWeatherVO) {
        // Does not touch lastUpdateTime, so it neither delays nor forces the next fetch.
        this.weather = weather
    }

    fun update(): LiveData<WidgetWeatherVO> {
        val liveData = MutableLiveData<WidgetWeatherVO>()
        if (isStale()) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response = service.getWeatherInfo()
                    if (response.isSuccess()) {
                        val weatherResponse = response.data as ServerWeatherVO?
                        if (null != weatherResponse) {
                            weather = weatherResponse.convert()
                            // Set only after a successful, non-null response. Failures therefore
                            // leave the data stale, and the next update tries again.
                            lastUpdateTime = System.currentTimeMillis()
                        }
                    }
                } catch (e: Exception) {
                    Logger.error(e.toString())
                }
                // Posted even when the fetch fails, so observers then receive the previous
                // weather.
                liveData.postValue(weather)
            }
        } else {
            liveData.postValue(weather)
        }
        return liveData
    }

    companion object {
        private val sharedInstance: Lazy<WeatherRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WeatherRepository() }

        fun getInstance(): WeatherRepository = sharedInstance.value

        private fun createService(): WeatherService {
            return ApiClient.getInstance().create(WeatherService::class.java)
        }
    }
}
