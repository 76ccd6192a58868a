/*
 * Binds an invite code through the invite endpoint and reports the outcome to the caller's
 * StateLiveData.
 */
package app.account

import app.http.BaseRepository
import app.http.RetrofitManager
import app.http.StateLiveData
import app.wallpaper.util.RequestMapper
import com.fq.wallpaper.data.http.req.BindInviteCodeReq

class InviteRepo : BaseRepository() {
    private val api: InviteApi by lazy { RetrofitManager.getInstance().createService(InviteApi::class.java) }


    suspend fun bindInviteCode(req: BindInviteCodeReq, liveData: StateLiveData<Any>) {
        executeRespWithState({
            // Unlike the points calls, the request is mapped inside the lambda, so mapping happens
            // when the helper invokes it.
            run { val map = RequestMapper.convertReq2Params(req)
                api.fetchInvite(map)
            }
        }, liveData)
    }
}
