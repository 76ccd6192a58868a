/*
 * Retrofit declarations for pet and virtual idol endpoints, all suspending calls that return a
 * nullable BaseResp. Every endpoint is a GET, including the ones that change data (names, voice,
 * room, likes), so all inputs travel as URL query parameters. Most methods take a string map that
 * callers usually build with RequestMapper. Only getIdolInfo takes a single named parameter, sent
 * as "v_id". Endpoints that send back no useful payload are typed as BaseResp<Void> or
 * BaseResp<Any>.
 */
package app.account

import com.fq.http.BaseResp
import com.fq.wallpaper.data.db.entity.PetListAllEntity
import com.fq.wallpaper.vo.IdolDetailVO
import com.fq.wallpaper.vo.IdolRoomVO
import com.fq.wallpaper.vo.PetDetailVO
import com.fq.wallpaper.vo.PetMsgListVO
import com.fq.wallpaper.vo.PetOperationVO
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The query maps are declared nullable, but listIdolRooms, listIdols and listPetMessages take no
 * parameters at all.
 */
interface PetApi {
    // -------------------------pet------------------------------------
    @GET("app/petInfo/myList")
    suspend fun listMyPets(@QueryMap params: Map<String, String>?): BaseResp<List<PetDetailVO>>?

    @GET("app/petVirtual/RoomList")
    suspend fun listIdolRooms(): BaseResp<List<IdolRoomVO>>?

    @GET("app/petInfo/setInfo")
    suspend fun setPetInfo(@QueryMap params: Map<String, String>?): BaseResp<PetDetailVO>?

    @GET("app/petInfo/setLikeInfo")
    suspend fun setPetLike(@QueryMap params: Map<String, String>?): BaseResp<PetOperationVO>?

    @GET("app/petInfo/info")
    suspend fun getPetInfo(@QueryMap params: Map<String, String>?): BaseResp<PetDetailVO>?

    @GET("app/petInfo/setInfoNickName")
    suspend fun setPetNickName(@QueryMap params: Map<String, String>?): BaseResp<Void>?

    @GET("app/petVirtual/setVoice")
    suspend fun setIdolVoice(@QueryMap params: Map<String, String>?): BaseResp<Any>?

    @GET("app/petVirtual/list")
    suspend fun listIdols(): BaseResp<List<IdolDetailVO>>?

    @GET("app/petInfo/getMsgList")
    suspend fun listPetMessages(): BaseResp<List<PetMsgListVO>>?

    @GET("app/petVirtual/info")
    suspend fun getIdolInfo(@Query("v_id") id: String): BaseResp<IdolDetailVO>?

    @GET("app/petVirtual/setName")
    suspend fun setIdolName(@QueryMap params: Map<String, String>?): BaseResp<Any>?

    @GET("app/petInfo/setInfoParams")
    suspend fun setPetInfoParams(@QueryMap params: Map<String, String>?): BaseResp<Void>?

    @GET("app/petVirtual/setRoom")
    suspend fun setIdolRoom(@QueryMap params: Map<String, String>?): BaseResp<Any>?

    @GET("app/petInfo/ListNew")
    suspend fun listAllPets(@QueryMap params: Map<String, String>?): BaseResp<List<PetListAllEntity>>?
}
