package com.fq.widget.repo;

import com.app.http.BaseResp;
import com.fq.widget.vo.ServerWeatherVO;

import annotations.NonNull2;
import annotations.Nullable2;

import retrofit2.http.GET;

import coroutines.SuspendCallback;

/**
 * Retrofit service for the wallpaper weather endpoint.
 */
public interface WeatherService {

	@GET("app/wallpaper/weatherInfo")
	@Nullable2
	Object getWeatherInfo(@NonNull2 SuspendCallback<? super BaseResp<ServerWeatherVO>> continuation);
}
