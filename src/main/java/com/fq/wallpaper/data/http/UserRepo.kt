/*
 * Wraps the user-account HTTP endpoints (account and phone binding, SMS sending and checking,
 * password reset, balance, coupons, account deletion) behind suspend functions. Most methods build
 * request parameters, then pass a lambda that calls the lazily created `UserApi` to the inherited
 * `requestWithState`, together with the caller's `StateLiveData`. `getUserInfo` and
 * `fetchVipRelatedCoupons` return a `BaseResp` directly instead.
 */
package com.fq.wallpaper.data.http

import com.fq.http.ApiClient
import com.fq.http.BaseResp
import com.fq.http.BaseRepository
import com.fq.http.StateLiveData
import com.fq.wallpaper.data.http.req.CheckNewSmsReq
import com.fq.wallpaper.data.http.req.CheckResetSmsReq
import com.fq.wallpaper.data.http.req.CheckSmsReq
import com.fq.wallpaper.data.http.req.ResetPwdReq
import com.fq.wallpaper.data.http.req.SendNewSmsReq
import com.fq.wallpaper.data.http.req.SendResetSmsReq
import com.fq.wallpaper.util.ParamUtils
import com.fq.wallpaper.vo.BalanceVO
import com.fq.wallpaper.vo.BindInfoVO
import com.fq.wallpaper.vo.CheckSmsVo
import com.fq.wallpaper.vo.CouponVO
import com.fq.wallpaper.vo.ResetImageCodeVO
import com.fq.wallpaper.vo.SendSmsVO
import com.fq.wallpaper.vo.UserInfoVO

class UserRepo : BaseRepository() {
    /**
     * Created on first access from the shared `ApiClient` instance, then reused for every later
     * call on this repository.
     */
    val api: UserApi by lazy { ApiClient.getInstance().create(UserApi::class.java) }

    suspend fun bindAccount(params: Map<String, String>, state: StateLiveData<Any>) {
        // The API call is passed as a lambda, so `requestWithState` decides when it runs.
        requestWithState({api.userBinding(params)}, state)
    }
    suspend fun bindMobile(
        mobile: String,
        pwd: String,
        sms_code: String,
        session_key: String,
        state: StateLiveData<Any>
    ) {
        // The map keys are the field names sent to `bindMobile`. A new map is built on each call.
        val params = hashMapOf<String, String>()
        params["mobile"] = mobile
        params["pwd"] = pwd
        params["sms_code"] = sms_code
        params["session_key"] = session_key
        requestWithState({api.bindMobile(params)}, state)
    }
    suspend fun checkNewSms(params: CheckNewSmsReq, state: StateLiveData<Void>) {
        // `toMap` returns a nullable map. Because `!!` sits inside the lambda, a null map throws
        // only when `requestWithState` invokes the block.
        val map = ParamUtils.toMap(params)
        requestWithState({api.checkSmsByNewMobile(map!!)}, state)
    }
    suspend fun checkResetSms(params: CheckResetSmsReq, state: StateLiveData<Any>) {
        val map = ParamUtils.toMap(params)
        requestWithState({api.checkResetSms(map!!)}, state)
    }
    suspend fun getBalance(state: StateLiveData<BalanceVO>) {
        requestWithState({api.getUserBalance()}, state)
    }
    suspend fun checkSms(params: CheckSmsReq, state: StateLiveData<CheckSmsVo>) {
        val map = ParamUtils.toMap(params)
        requestWithState({api.checkSmsById(map!!)}, state)
    }
    suspend fun getBindInfo(state: StateLiveData<BindInfoVO>) {
        // The platform argument is always the fixed value "android".
        requestWithState({api.getBindInfo("android")}, state)
    }
    suspend fun getResetImgCode(state: StateLiveData<ResetImageCodeVO>) {
        requestWithState({api.getResetImgCode()}, state)
    }
    /**
     * This calls the API without `request` or `requestWithState`, so any exception from the call
     * reaches the caller unhandled here.
     */
    suspend fun getUserInfo(): BaseResp<UserInfoVO> {
        return api.getUserInfo()
    }
    suspend fun getVipRelatedCoupons(state: StateLiveData<CouponVO>) {
        requestWithState({api.getUserCouponInfo()}, state)
    }
    /**
     * It hits the same endpoint as `getVipRelatedCoupons`, but returns the response through
     * `request` instead of publishing it to a `StateLiveData`.
     */
    suspend fun fetchVipRelatedCoupons(): BaseResp<CouponVO> {
        return request({api.getUserCouponInfo()})
    }

    suspend fun logOffAccount(state: StateLiveData<Any>) {
        requestWithState({api.deleteAccount()}, state)
    }
    suspend fun resetPwd(params: ResetPwdReq, state: StateLiveData<Any>) {
        val map = ParamUtils.toMap(params)
        requestWithState({api.resetPassword(map!!)}, state)
    }
    /**
     * Null captcha values are forwarded unchanged to `bindSms`.
     */
    suspend fun sendBindSms(mobile: String, captchaToken: String?, captchaVerification: String?, state: StateLiveData<SendSmsVO>) {
        requestWithState({api.bindSms(mobile, captchaToken, captchaVerification)}, state)
    }
    suspend fun sendNewSms(params: SendNewSmsReq, state: StateLiveData<SendSmsVO>) {
        val map = ParamUtils.toMap(params)
        requestWithState({api.sendSmsByNewMobile(map!!)}, state)
    }
    suspend fun sendResetSms(params: SendResetSmsReq, state: StateLiveData<Any>) {
        val map = ParamUtils.toMap(params)
        requestWithState({api.sendResetSms(map!!)}, state)
    }
    suspend fun sendSms(state: StateLiveData<SendSmsVO>) {
        requestWithState({api.sendSmsById()}, state)
    }

    /**
     * `type` is forwarded unchanged to `cancelBinding`.
     */
    suspend fun unbindAccount(type: Int, state: StateLiveData<Any>) {
        requestWithState({api.cancelBinding(type)}, state)
    }
}
