/*
 * Creates the OrderApi Retrofit service that OrderRepo uses lazily.
 */
package app.account

import app.http.RetrofitManager

object OrderApiProvider : Function0<OrderApi> {

    override fun invoke() : OrderApi {
        return RetrofitManager.getInstance().createService(OrderApi::class.java)
    }
}
