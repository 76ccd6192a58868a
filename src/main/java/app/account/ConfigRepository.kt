/*
 * Wraps ConfigApi for callers. Most methods pass their call to executeRespWithState along with a
 * StateLiveData, checkUpdateResult returns the BaseResp from executeResp, and getActivity returns
 * the raw service reply without either helper.
 */
package app.account

import app.http.BaseRepository
import app.http.RetrofitManager
import app.http.StateLiveData
import com.fq.http.BaseResp
import com.fq.wallpaper.vo.ActivityVO
import com.fq.wallpaper.vo.CommonProblemVO
import com.fq.wallpaper.vo.ConfigInitVO
import com.fq.wallpaper.vo.QQCrowdVO
import com.fq.wallpaper.vo.UpdateVO

class ConfigRepository : BaseRepository() {

    // 版本检测
    suspend fun checkUpdate(updateVoLiveData: StateLiveData<UpdateVO>) {
        executeRespWithState({ service.checkUpdate() }, updateVoLiveData)
    }

    /**
     * Makes the same request as checkUpdate but returns the envelope, so a caller can await the
     * result instead of observing a live data.
     */
    suspend fun checkUpdateResult(): BaseResp<UpdateVO>{
        return executeResp({ service.checkUpdate() })
    }


    // 启动接口返回当前APP的配置信息
    suspend fun configInit(configLiveData: StateLiveData<ConfigInitVO>) {
        executeRespWithState({ service.getConfigInit() }, configLiveData)
    }

    // 常见问题
    suspend fun getCommonProblem(liveData: StateLiveData<CommonProblemVO>) {
        executeRespWithState({ service.getCommonProblem() }, liveData)
    }

    // 获取QQ交流信息
    suspend fun getQQCrowd(liveData: StateLiveData<QQCrowdVO>) {
        executeRespWithState({ service.getQqCrowd() }, liveData)
    }

    // 获取活动首页信息
    suspend fun getActivity(): BaseResp<ActivityVO> = service.getActivity()

    /**
     * Built lazily on the first request, so constructing the repository creates no Retrofit
     * service.
     */
    private val service: ConfigApi by lazy {
        RetrofitManager.getInstance().createService(ConfigApi::class.java)
    }
}
