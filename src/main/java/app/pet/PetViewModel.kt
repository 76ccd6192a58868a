/*
 * Holds the pet screen's state. Each public call starts a coroutine that passes a request to a
 * repository, and results come back through LiveData fields the UI observes rather than through
 * return values; getBalance is the exception and returns its own StateLiveData. Some calls post
 * the repository's response themselves and send the launch's second-lambda value to errorLiveData.
 * Others hand a StateLiveData to the repository to fill. petVersion caches the pet list version
 * last stored locally, and isVersionChanged compares against it.
 */
package app.pet

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.PetRepo
import app.account.TaskRepo
import app.account.UserRepo
import com.fq.wallpaper.base.BaseViewModel
import com.fq.common.util.JsonUtils
import log.Logger
import app.http.StateLiveData
import com.fq.http.BaseResp
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.data.db.entity.PetListAllEntity
import com.fq.wallpaper.data.http.req.FinishTaskReq
import com.fq.wallpaper.data.http.req.PetInfoOperationReq
import com.fq.wallpaper.data.http.req.SetPetNickNameReq
import com.fq.wallpaper.vo.BalanceVO
import com.fq.wallpaper.vo.PetDetailVO
import com.fq.wallpaper.vo.PetMsgListVO
import com.fq.wallpaper.vo.PetOperationVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PetViewModel : BaseViewModel() {
    /**
     * Wrapped in Lazy so each repository is created only on first use.
     */
    private val petRepositoryLazy = lazy { PetRepo() }
    private val petRepository by petRepositoryLazy

    private val balanceRepositoryLazy = lazy { UserRepo() }
    private val balanceRepository by balanceRepositoryLazy

    private val taskRepositoryLazy = lazy { TaskRepo() }
    private val taskRepository by taskRepositoryLazy
    fun finishTask() {
        val req = FinishTaskReq("8")
        launch {
            taskRepository.finishTask(req)
        }
    }

    var petMsgListLiveData = MutableLiveData<BaseResp<List<PetMsgListVO>>>()
    var petListLiveData = StateLiveData<List<PetListAllEntity>>()
    var petDetailLiveData = MutableLiveData<BaseResp<PetDetailVO>>()
    var petOperationLiveData = MutableLiveData<BaseResp<PetOperationVO>>()
    val nickNameResult = StateLiveData<Void>()
    val petSettingResult = StateLiveData<Void>()
    val petDetailEvent = StateLiveData<PetDetailVO>()

    /**
     * Assigned before the request is launched, so it keeps the requested name whether or not the
     * server accepts it.
     */
    var nickName: String? = null


    fun setInfoNickName(petId: String, nickName: String) {
        this.nickName = nickName
        viewModelScope.launch(Dispatchers.IO) {
            val req = SetPetNickNameReq(petId, nickName)
            petRepository.setInfoNickName(req, nickNameResult)
        }
    }

    /**
     * Each call creates a new StateLiveData, so an observer of an earlier call never receives
     * later balances.
     */
    fun getBalance(): StateLiveData<BalanceVO> {
        val balance = StateLiveData<BalanceVO>()
        launch {
            balanceRepository.getBalance(balance)
        }
        return balance
    }

    fun getPetDetail(petId: String?) {
        val req = PetInfoOperationReq(petId)
        viewModelScope.launch(Dispatchers.IO) {
            petRepository.getPetDetail(req, petDetailEvent)
        }
    }

    var petVersion: String? = null

    /**
     * 像去宠物版本是否发生变化
     */
    fun isVersionChanged(pVersion: String?): Boolean {
        // A null or empty cached version always counts as changed. For example, cached "3" against
        // "3" gives false, while a null cache against "3" gives true.
        return TextUtils.isEmpty(petVersion) || !TextUtils.equals(petVersion, pVersion)
    }

    fun saveAllPetList(
        pVersion: String?, petListAllEntities: List<PetListAllEntity>,
    ) {
        // The version is cached only after the store reports success (see onVersionSaved). After a
        // failed save, isVersionChanged keeps returning true for the same version.
        MyApplication.getInstance().userRepository.replacePetList(1, pVersion, JsonUtils.toJson(petListAllEntities)).observeForever{ saved -> onVersionSaved(
            pVersion,
            saved
        ) }
    }

    private fun onVersionSaved(pVersion: String?, saved: Boolean) {
        Logger.info(PetMarketFragment::class.java.name, "存储宠物列表结果：" + saved)
        if (saved) {
            this.petVersion = pVersion
        }
    }

    fun adoptPet(pet: String) {
        launch({
            // postValue lets the response be delivered from whatever thread the coroutine runs on.
            petDetailLiveData.postValue(
                petRepository.getPetInfo(PetInfoOperationReq(pet))
            )
        }, {
            errorLiveData.postValue(it)
        })
    }

    fun requestPetMsgList() {
        launch({
            petMsgListLiveData.postValue(
                petRepository.getPetMsgList()
            )
        }, {
            errorLiveData.postValue(it)
        })
    }

    fun operationPet(petId: String) {
        launch({
            petOperationLiveData.postValue(
                petRepository.operatePet(
                    PetInfoOperationReq(petId)
                )
            )
        }, {
            errorLiveData.postValue(it)
        })
    }

    fun petSetting(
        petId: String?,
        size: Float,
        transNum: Float,
    ){
        viewModelScope.launch(Dispatchers.IO) {
            petRepository.petSetting(
                petId,
                size,
                transNum,
                petSettingResult
            )
        }
    }

    fun requestPetList(
        num: Int,
        pVersion: String?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository receives pVersion together with petListLiveData and posts the list
            // into it itself.
            petRepository.getPetList(num, pVersion, petListLiveData)
        }
    }


}
