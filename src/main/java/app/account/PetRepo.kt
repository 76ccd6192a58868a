/*
 * Wraps a pet and idol web API, reached through one lazily built Retrofit PetApi service. Each
 * method first turns its request object into a map with RequestMapper. It then either hands the
 * call and a StateLiveData to the inherited executeRespWithState, or returns the BaseResp straight
 * to the caller. getMyPetList alone catches failures and folds them into a BaseResp; the other
 * direct-return methods let exceptions reach the caller.
 */
package app.account

import app.http.BaseRepository
import app.http.ExceptionHandler
import app.http.RetrofitManager
import app.http.StateLiveData
import app.wallpaper.util.RequestMapper
import com.fq.http.ApiException
import com.fq.http.BaseResp
import com.fq.wallpaper.data.db.entity.PetListAllEntity
import com.fq.wallpaper.data.http.req.PageReq
import com.fq.wallpaper.data.http.req.PetInfoOperationReq
import com.fq.wallpaper.data.http.req.PetInfoSettingReq
import com.fq.wallpaper.data.http.req.SetIdolNameReq
import com.fq.wallpaper.data.http.req.SetIdolRoomReq
import com.fq.wallpaper.data.http.req.SetIdolVoiceReq
import com.fq.wallpaper.data.http.req.SetPetNickNameReq
import com.fq.wallpaper.vo.IdolDetailVO
import com.fq.wallpaper.vo.IdolRoomVO
import com.fq.wallpaper.vo.PetDetailVO
import com.fq.wallpaper.vo.PetMsgListVO
import com.fq.wallpaper.vo.PetOperationVO

class PetRepo : BaseRepository() {
    /**
     * Kotlin's lazy builds the service on the first getService call and hands back that same
     * instance on every later call.
     */
    private val service: Lazy<PetApi> =
        lazy { RetrofitManager.getInstance().createService(PetApi::class.java) }


    fun getService(): PetApi {
        return service.value
    }

    /**
     * Callers get failures from listMyPets as a BaseResp whose status and message come from
     * ExceptionHandler, so they check those fields instead of catching.
     */
    suspend fun getMyPetList(version: String?): BaseResp<List<PetDetailVO>>? {
        // The map is built outside the try, so an exception thrown while mapping is not caught
        // here.
        val map = RequestMapper.toMap(PageReq(version))
        return try {
            getService().listMyPets(map)
        } catch (e: Exception) {
            // Turn the failure into a response carrying the error message and status
            val apiException: ApiException = ExceptionHandler.handleException(e)
            BaseResp<List<PetDetailVO>>().also {
                it.message = apiException.message
                it.status = apiException.status
            }
        }
    }

    /**
     * The call is passed as a lambda, so executeRespWithState decides when it runs, and the result
     * reaches petListLiveData rather than the return value.
     */
    suspend fun getPetList(page: Int, version: String?, petListLiveData: StateLiveData<List<PetListAllEntity>>) {
        val map = RequestMapper.toMap(
            PageReq(page, version)
        )
        executeRespWithState({
            getService().listAllPets(map)
        }, petListLiveData)
    }


    suspend fun getPetDetail(getPetInfoReq: PetInfoOperationReq, detailLiveData: StateLiveData<PetDetailVO>) {
        executeRespWithState({ getService().getPetInfo(RequestMapper.toMap(getPetInfoReq)) }, detailLiveData)
    }

    /**
     * Sends the request through setPetInfo and returns that raw response; nothing is caught, so
     * call failures propagate to the caller.
     */
    suspend fun getPetInfo(getPetInfoReq: PetInfoOperationReq): BaseResp<PetDetailVO>? {
        return getService().setPetInfo(RequestMapper.toMap(getPetInfoReq))
    }

    suspend fun getIdolInfo(id: String, idolDetailLiveData: StateLiveData<IdolDetailVO>) {
        executeRespWithState({ getService().getIdolInfo(id) }, idolDetailLiveData)
    }

    suspend fun getIdolList(idolListLiveData: StateLiveData<List<IdolDetailVO>>) {
        executeRespWithState({ getService().listIdols() }, idolListLiveData)
    }

    suspend fun getIdolRoomList(roomListLiveData: StateLiveData<List<IdolRoomVO>>) {
        executeRespWithState({ getService().listIdolRooms() }, roomListLiveData)
    }

    /**
     * Nothing is caught here, so failures of listPetMessages reach the caller as exceptions.
     */
    suspend fun getPetMsgList(): BaseResp<List<PetMsgListVO>>? {
        return getService().listPetMessages()
    }

    /**
     * Sends the request through setPetLike and returns its response unchanged, with no catch.
     */
    suspend fun operatePet(getPetInfoReq: PetInfoOperationReq): BaseResp<PetOperationVO>? {
        return getService().setPetLike(RequestMapper.toMap(getPetInfoReq))
    }

    /**
     * size and trans_num go into PetInfoSettingReq unchanged; the map is built once, before the
     * lambda that uses it.
     */
    suspend fun petSetting(petId: String?, size: Float, trans_num: Float, petSettingLiveData: StateLiveData<Void>) {
        val map = RequestMapper.toMap(PetInfoSettingReq(petId, size, trans_num))
        executeRespWithState(
            { getService().setPetInfoParams(map) },
            petSettingLiveData
        )
    }

    /**
     * setIdolName, setIdolRoom, setIdolVoice and setInfoNickName share one pattern: map the
     * request up front, then let executeRespWithState run the call and report to the given
     * StateLiveData.
     */
    suspend fun setIdolName(req: SetIdolNameReq, setIdolNameLiveData: StateLiveData<Any>){
        val map = RequestMapper.toMap(req)
        executeRespWithState({ getService().setIdolName(map) }, setIdolNameLiveData)
    }

    suspend fun setIdolRoom(req: SetIdolRoomReq, setRoomLiveData: StateLiveData<Any>){
        val map = RequestMapper.toMap(req)
        executeRespWithState({ getService().setIdolRoom(map) }, setRoomLiveData)
    }

    suspend fun setIdolVoice(req: SetIdolVoiceReq, setVoiceLiveData: StateLiveData<Any>){
        val map = RequestMapper.toMap(req)
        executeRespWithState({ getService().setIdolVoice(map) }, setVoiceLiveData)
    }

    suspend fun setInfoNickName(setPetNickNameReq: SetPetNickNameReq, nickNameLiveData: StateLiveData<Void>){
        val map = RequestMapper.toMap(setPetNickNameReq)
        executeRespWithState({ getService().setPetNickName(map) }, nickNameLiveData)
    }
}
