/*
 * Carries a like flag and an id that Gson reads from the JSON keys is_like and p_id. Both are
 * plain ints, so absent keys leave them 0.
 */
package com.fq.wallpaper.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PetOperationVO implements Serializable {
    @SerializedName("is_like")
    private int isLike;
    @SerializedName("p_id")
    private int pId;

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }
}
