/*
 * Creates the UserApi Retrofit service that LoginRepo's lazy delegate uses.
 */
package app.account

import app.http.RetrofitManager

object LoginServiceProvider : Function0<UserApi> {

    override fun invoke() : UserApi {
        return RetrofitManager.getInstance().createService(UserApi::class.java)
    }
}
