package com.fq.wallpaper.data.http.req

import com.google.gson.annotations.SerializedName

/**
 * The pet a petInfo call is about; petId goes out as p_id, as in SetPetNickNameReq.
 */
data class PetInfoOperationReq(
    @SerializedName("p_id")
    val petId: String?
)
