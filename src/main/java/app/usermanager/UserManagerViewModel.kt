/*
 * Keeps the signed-in user's pet list in step across a local database cache, an in-memory
 * PetListStore and the server, and refreshes the user's profile. loadMyPetListFromLocal reads the
 * cached list and checks that its stored version belongs to the current user. It then picks a
 * version and calls applyVersion, which starts fetchPetListFromServer, and publishes the cached
 * list. The server result is saved to PetListStore and written back to the cache by storePetList.
 * Both paths post "REFRESH_MY_PET_LIST" so observers reload, and the repositories are built lazily
 * on first use.
 */
package app.usermanager

import androidx.lifecycle.viewModelScope
import app.account.PetRepo
import app.account.UserRepo
import com.fq.wallpaper.base.BaseViewModel
import app.config.PrivacyPolicy
import com.fq.common.util.JsonUtils
import log.Logger
import com.fq.wallpaper.util.StringUtils
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.vo.PetDetailVO
import com.fq.wallpaper.vo.UserInfoVO
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserManagerViewModel : BaseViewModel() {
    /**
     * The tag takes UserSession's simple name, so log lines from this class carry that name.
     */
    private val tag = UserSession::class.java.simpleName
    private var fetchJob: Job? = null
    private var currentVersion: String? = null
    /**
     * The provider singletons serve as lazy initializers, so each repository is created at most
     * once per view model, on first access.
     */
    private val userRepositoryLazy = lazy(UserRepositoryProvider.instance)
    private val petRepositoryLazy = lazy(PetRepositoryProvider.instance)

    fun loadMyPetListFromLocal() {
        val uid = UserSession.getUserId()
        if (StringUtils.isEmpty(uid)) return
        launch({
            val localPetList = MyApplication.getInstance().appDatabase
                .petListDao()
                .getLatestByListType(2)
            if (localPetList == null) {
                applyVersion(PrivacyPolicy.appChannel)
                return@launch
            }
            val data = localPetList.data
            if (StringUtils.isEmpty(data)) {
                applyVersion(PrivacyPolicy.appChannel)
                return@launch
            }
            // 本地存储的版本格式为 userId + version + userId
            val listVersion = localPetList.listVersion
            // A cache written for another user fails the prefix or suffix check. Its type-2 row is
            // deleted and the app channel is sent as the version.
            if (!listVersion.startsWith(uid!!)) {
                MyApplication.getInstance().userRepository.deletePetList(2)
                applyVersion(PrivacyPolicy.appChannel)
                return@launch
            } else if (!listVersion.endsWith(uid)) {
                MyApplication.getInstance().userRepository.deletePetList(2)
                applyVersion(PrivacyPolicy.appChannel)
                return@launch
            } else {
                // Strips the user id from both ends. For example, uid "u1" and listVersion
                // "u1v9u1" give substring(2, 4) = "v9". A stored "u1u1" leaves an empty id, so the
                // app channel is used.
                val versionId = listVersion.substring(uid.length, listVersion.length - uid.length)
                applyVersion(if (StringUtils.isEmpty(versionId)) PrivacyPolicy.appChannel else versionId)
            }
            // The cached list is published while the server request may still be running. A later
            // server result overwrites PetListStore and posts the event again.
            val petList = JsonUtils.jsonToArrayList(data, PetDetailVO::class.java)
            PetListStore.save(petList)
            LiveEventBus.get<Int>("REFRESH_MY_PET_LIST").post(0)
        }) { throwable: Throwable ->
            errorLiveData.postValue(
                throwable
            )
        }
    }

    /**
     * Each call replaces fetchJob, so onCleared cancels only the most recent fetch.
     */
    fun applyVersion(versionId: String) {
        currentVersion = versionId
        fetchPetListFromServer(versionId)
    }

    private fun storePetList(version: String?, remotePetList: List<PetDetailVO>?) {
        val uid = UserSession.getUserId()
        // Builds the key in the userId + version + userId shape that loadMyPetListFromLocal
        // parses, so the next load sends this version.
        val storeId = uid + version + uid
        MyApplication.getInstance().userRepository.replacePetList(
            2,
            storeId,
            JsonUtils.toJson(remotePetList)
        ).observeForever { success: Boolean? ->
            Logger.info(
                tag,
                "存储我的宠物列表结果：$success"
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (fetchJob != null) {
            fetchJob!!.cancel()
        }
    }

    fun fetchPetListFromServer(version: String) {
        fetchJob = viewModelScope.launch {
            // On success, the store and cache are both updated. When not modified, the existing
            // data stays. A logout response ends the session. When there is no data, the store and
            // cache are cleared. Any other response changes nothing, but the refresh event is
            // still posted.
            val resp = petRepository.getMyPetList(version)!!
            if (resp.isSuccess) {
                val data = resp.data as List<PetDetailVO>
                PetListStore.save(data)
                storePetList(resp.listVersion, data)
            } else if (resp.notModified()) {
                // 列表无变动，不做处理
            } else if (resp.isLogout) {
                UserSession.logout()
            } else if (resp.noData) {
                PetListStore.save(null)
                storePetList(resp.listVersion, null)
            }
            LiveEventBus.get<Int>("REFRESH_MY_PET_LIST").post(0)
        }
    }

    private val petRepository: PetRepo
        /** 获取宠物仓库 */
        get() = petRepositoryLazy.value

    /**
     * 获取用户信息
     */
    fun fetchUserInfo() {
        launch({
            val resp = userRepository.getUserInfo()
            // Any unsuccessful response, not only a logout one, ends the session. Thrown
            // exceptions go to errorLiveData instead.
            if (resp.isSuccess) {
                val data = resp.data as UserInfoVO
                UserSession.saveUserInfo(data)
            } else {
                UserSession.logout()
            }
        }) { throwable: Throwable ->
            errorLiveData.postValue(
                throwable
            )
        }
    }

    /** 获取用户仓库 */
    private val userRepository: UserRepo
        get() = userRepositoryLazy.value

    /**
     * A named function object for lazy; each invoke returns a new UserRepo.
     */
    private class UserRepositoryProvider : () -> UserRepo {
        override fun invoke(): UserRepo {
            return UserRepo()
        }

        companion object {
            val instance = UserRepositoryProvider()
        }
    }

    /**
     * A named function object for lazy; each invoke returns a new PetRepo.
     */
    private class PetRepositoryProvider : () -> PetRepo {
        override fun invoke(): PetRepo {
            return PetRepo()
        }

        companion object {
            val instance = PetRepositoryProvider()
        }
    }
}
