/*
 * Declares parameterless Retrofit suspend GETs for the startup config, the update check, the pet
 * activity, the qqCrowd data and the question-answer list. Each returns its VO inside BaseResp,
 * and none sends any arguments of its own.
 */
package com.fq.wallpaper.data.http;

import com.app.http.BaseResp;
import com.fq.wallpaper.vo.ActivityVO;
import com.fq.wallpaper.vo.CommonProblemVO;
import com.fq.wallpaper.vo.ConfigInitVO;
import com.fq.wallpaper.vo.QQCrowdVO;
import com.fq.wallpaper.vo.UpdateVO;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

/**
 * 基础配置接口
 */
public interface ConfigApi {

    @GET("app/config/init")
    Object getConfigInit(Continuation<? super BaseResp<ConfigInitVO>> continuation);

    @GET("app/api/checkUpdate")
    Object checkUpdate(Continuation<? super BaseResp<UpdateVO>> continuation);

    @GET("app/petActivity/index")
    Object getPetActivity(Continuation<? super BaseResp<ActivityVO>> continuation);
    @GET("app/api/qqCrowd")
    Object getQqCrowd(Continuation<? super BaseResp<QQCrowdVO>> continuation);
    @GET("app/api/questionAnswer")
    Object getQuestionAnswer(Continuation<? super BaseResp<CommonProblemVO>> continuation);
}
