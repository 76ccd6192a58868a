/*
 * Retrofit service with one suspending GET call that returns weather data wrapped in a BaseResp
 * envelope.
 */
package com.fq.widget.repo;

import com.app.http.BaseResp;
import com.fq.widget.vo.ServerWeatherVO;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface WeatherService {

	@GET("app/wallpaper/weatherInfo")
	Object getWeatherInfo(@NotNull Continuation<? super BaseResp<ServerWeatherVO>> continuation);
}
