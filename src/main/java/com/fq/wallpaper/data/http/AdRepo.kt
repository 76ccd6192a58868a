/*
 * Loads activity-dialog ads and the user's expired coupon through AdApi. Each endpoint has two
 * forms: one hands the call to BaseRepo's request with the caller's StateLiveData, and the other
 * returns the BaseResp from requestForResult.
 */
package com.fq.wallpaper.data.http

import com.fq.http.BaseRepo
import com.fq.http.BaseResp
import com.fq.http.HttpManager
import com.fq.http.StateLiveData
import com.fq.wallpaper.data.http.req.AdReq
import com.fq.wallpaper.util.ParamUtils
import com.fq.wallpaper.vo.ActivityDialogVO
import com.fq.wallpaper.vo.CouponVO

class AdRepo : BaseRepo() {
    /**
     * The API proxy is built on the first getAdApi call and then reused. Kotlin's default lazy
     * mode synchronizes that first build.
     */
    private val adApiLazy = lazy {
        HttpManager.instance().create(AdApi::class.java)
    }

    suspend fun getAd(req: AdReq, data: StateLiveData<List<ActivityDialogVO>>) {
        // The request object is turned into a parameter map by ParamUtils each time the lambda
        // runs.
        request({ getAdApi().getAd(ParamUtils.convertReq2Params(req)) }, data)
    }

    suspend fun getAd(req: AdReq): BaseResp<List<ActivityDialogVO>> {
        return requestForResult { getAdApi().getAd(ParamUtils.convertReq2Params(req)) }
    }

    suspend fun getExpireCoupon(data: StateLiveData<CouponVO>) {
        request({ getAdApi().getUserExpiredCoupon() }, data)
    }

    suspend fun getExpireCoupon(): BaseResp<CouponVO> {
        return requestForResult { getAdApi().getUserExpiredCoupon() }
    }


    private fun getAdApi() = adApiLazy.value
}
