/*
 * Order goods data with a Long balance; needRecharge compares that balance with the price string
 * parsed as a whole number.
 */
package com.fq.pay.data

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class OrderDetailInfo (
    @Expose
    var goodsName: String,
    @Expose
    var goodsPrice: String,
    @Expose
    var goodsId: String,

    @Expose
    var balance: Long
){
    /**
     * 当前余额是否低于商品价格，需要充值
     */
    fun needRecharge():Boolean{
        if(goodsPrice.isEmpty()){
            return false
        }
        else {
            try {
                // Balance 50 with price "80" gives true; a price such as "8.5" makes toLong throw,
                // which ends in false.
                return balance < goodsPrice.toLong()
            }catch (e:Exception){
                //价格无法解析时视为无需充值
            }
        }
        return false
    }
}
