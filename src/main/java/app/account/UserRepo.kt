package app.account

import app.http.BaseRepository
import app.http.RetrofitManager
import app.http.StateLiveData
import app.wallpaper.util.RequestMapper
import com.fq.wallpaper.data.http.req.CheckNewSmsReq
import com.fq.wallpaper.data.http.req.CheckResetSmsReq
import com.fq.wallpaper.data.http.req.CheckSmsReq
import com.fq.wallpaper.data.http.req.ResetPwdReq
import com.fq.wallpaper.data.http.req.SendNewSmsReq
import com.fq.wallpaper.data.http.req.SendResetSmsReq
import com.fq.wallpaper.vo.BalanceVO
import com.fq.wallpaper.vo.BindInfoVO
import com.fq.wallpaper.vo.CheckSmsVo
import com.fq.wallpaper.vo.CouponVO
import com.fq.wallpaper.vo.ResetImageCodeVO
import com.fq.wallpaper.vo.SendSmsVO

class UserRepo: BaseRepository() {

    /**
     * The service is created on first access and then reused, and Kotlin's default lazy mode is
     * synchronized, so concurrent first calls still build only one UserApi2 instance.
     */
    private val serviceLazy: Lazy<UserApi2> = lazy(ServiceFactory)

    /**
     * A singleton object that implements the function type, so it can be passed straight to lazy
     * as the initializer that asks RetrofitManager for the UserApi2 implementation.
     */
    private object ServiceFactory : () -> UserApi2 {
        override fun invoke(): UserApi2 {
            return RetrofitManager.getInstance().createService(UserApi2::class.java)
        }
    }

    /**
     * Every request goes through this accessor, so the first request made through this repository
     * triggers service creation.
     */
    private fun getService() = serviceLazy.value

     /**
      * This overload hands back whatever executeResp yields for the coupon call, while the
      * overload below calls the same endpoint but routes the outcome into a StateLiveData.
      */
     suspend fun getVipRelatedCoupons() = executeResp{
        getService().getUserCoupon()
    }

     suspend fun getVipRelatedCoupons(liveData: StateLiveData<CouponVO>) {
        // The call is wrapped in a lambda so the base helper decides when to run it, and the
        // result reaches the caller through the given live data rather than a return value.
        executeRespWithState({
            getService().getUserCoupon()
        }, liveData)
    }

    /**
     * This call is not wrapped by either base helper, so the caller gets the raw service result,
     * and any exception from the call propagates to the caller unchanged.
     */
    suspend  fun getUserInfo() = getService().getUserInfo()

     suspend fun getBalance(liveData: StateLiveData<BalanceVO>) {
        executeRespWithState({
            getService().getUserBalance()
        }, liveData)
    }

     /**
      * The map, including any null values, goes to bindUser unchanged.
      */
     suspend fun bindAccount(map:Map<String,String?>, bindLiveData: StateLiveData<Any>) {
        executeRespWithState({
            getService().bindUser(map)
        }, bindLiveData)
    }

     suspend fun logOffAccount(liveData: StateLiveData<Any>) {
        executeRespWithState({
            getService().deleteAccount()
        }, liveData)
    }

     suspend fun unbindAccount(type: Int, unbindLiveData: StateLiveData<Any>) {
        executeRespWithState({
            getService().cancelBinding(type)
        }, unbindLiveData)
    }

     suspend fun getBindInfo(bindInfoLiveData: StateLiveData<BindInfoVO>) {
        executeRespWithState({
            // The platform argument is always the fixed string "android".
            getService().getBindInfo("android")
        }, bindInfoLiveData)
    }

     suspend fun getResetImgCode(liveData: StateLiveData<ResetImageCodeVO>) {
        executeRespWithState({
            getService().getResetImageCode()
        }, liveData)
    }

     suspend fun sendResetSms(req: SendResetSmsReq, liveData: StateLiveData<Any>) {
        // The request is turned into a map before the helper runs, so an exception from toMap
        // propagates to the caller before any state reaches the live data.
        val map = RequestMapper.toMap(req)
        executeRespWithState({
            getService().sendResetSms(map)
        }, liveData)
    }

     suspend fun checkResetSms(req: CheckResetSmsReq, liveData: StateLiveData<Any>) {
        val map = RequestMapper.toMap(req)
        executeRespWithState({
            getService().checkResetSms(map)
        }, liveData)
    }

     suspend fun resetPwd(req: ResetPwdReq, liveData: StateLiveData<Any>) {
        val map = RequestMapper.toMap(req)
        executeRespWithState({
            getService().resetPassword(map)
        }, liveData)
    }

     suspend fun sendSms(sendSmsLiveData: StateLiveData<SendSmsVO>) {
        executeRespWithState({
            getService().sendSmsById()
        }, sendSmsLiveData)
    }

     suspend fun checkSms(req: CheckSmsReq, checkSmsLiveData: StateLiveData<CheckSmsVo>) {
        val map = RequestMapper.toMap(req)
        executeRespWithState({
            getService().checkSmsById(map)
        }, checkSmsLiveData)
    }

     suspend fun sendBindSms(
        mobile: String,
        captchaToken: String?,
        captchaVerification: String?,
        sendSmsLiveData: StateLiveData<SendSmsVO>
    ) {
        executeRespWithState({
            // Both captcha values may be null and are forwarded as given.
            getService().bindSms(mobile, captchaToken, captchaVerification)
        }, sendSmsLiveData)
    }

     suspend fun checkNewSms(req: CheckNewSmsReq, checkNewSmsLiveData: StateLiveData<Void>) {
        val map = RequestMapper.toMap(req)
        executeRespWithState({
            getService().checkNewMobileSms(map)
        }, checkNewSmsLiveData)
    }

     suspend fun sendNewSms(req: SendNewSmsReq, sendNewSmsLiveData: StateLiveData<SendSmsVO>) {
        val map = RequestMapper.toMap(req)
        executeRespWithState({
            getService().sendNewMobileSms(map)
        }, sendNewSmsLiveData)
    }

     suspend fun bindMobile(
        mobile: String,
        password: String,
        code: String,
        sessionKey: String,
        liveData: StateLiveData<Any>
    ) {
        // The map is built by hand instead of through RequestMapper, so these four keys set the
        // field names sent to bindMobile; renaming one changes the request.
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["pwd"] = password
        map["sms_code"] = code
        map["session_key"] = sessionKey
        executeRespWithState({
            getService().bindMobile(map)
        }, liveData)
    }
}
