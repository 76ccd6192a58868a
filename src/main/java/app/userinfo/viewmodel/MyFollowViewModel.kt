/*
 * Serves follow and unfollow actions and the paged follow and fan lists for the UI. Each public
 * method creates a fresh StateLiveData and hands it to the matching VideoRepo call inside launch.
 * It returns the LiveData at once, so callers observe it for the outcome instead of waiting on a
 * return value.
 */
package app.userinfo.viewmodel

import app.account.VideoRepo
import com.fq.wallpaper.base.BaseViewModel
import app.http.StateLiveData
import com.fq.wallpaper.data.http.req.FollowListReq
import com.fq.wallpaper.vo.FollowResultVO
import com.fq.wallpaper.vo.FollowUserVO
import com.fq.wallpaper.vo.InfoListVO

class MyFollowViewModel:BaseViewModel() {
    /**
     * Built on the first getService call and reused by every later request from this ViewModel.
     */
    private val serviceLazy = lazy { VideoRepo(false) }

    /**
     *   关注和取消关注
     */
    fun follow(userId: String): StateLiveData<FollowResultVO> {
        val liveData = StateLiveData<FollowResultVO>()

        launch {
            getService().follow(userId, liveData)
        }

        return liveData
    }

    fun getFollowList(startId:String?): StateLiveData<InfoListVO<List<FollowUserVO>>>{
        val liveData= StateLiveData<InfoListVO<List<FollowUserVO>>>()
        // startId is passed through unchanged, and the signature allows null.
        val req= FollowListReq(startId);

        launch {
            getService().getFollowList(req,liveData)
        }

        return liveData
    }

    fun getFansList(startId:String?): StateLiveData<InfoListVO<List<FollowUserVO>>>{
        val liveData= StateLiveData<InfoListVO<List<FollowUserVO>>>()
        val req= FollowListReq(startId);

        launch {
            getService().getFansList(req,liveData)
        }

        return liveData
    }


    private fun getService()= serviceLazy.value

}
