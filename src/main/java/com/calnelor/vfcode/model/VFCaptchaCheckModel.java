package com.calnelor.vfcode.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of a check reply: a repCode string plus its VFCaptchaCheckIt payload.
 */
public class VFCaptchaCheckModel {
    @SerializedName("repCode")
    public String repCode;
    @SerializedName("repData")
    public VFCaptchaCheckIt repData;

}
