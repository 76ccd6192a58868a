/*
 * Gson mapping of a fetch reply, pairing the repCode string with its VFCaptchaGetIt payload.
 */
package com.calnelor.vfcode.model;

import com.google.gson.annotations.SerializedName;

/**
 * 获取验证码的实体映射。
 */
public class VFCaptchaGetModel {
    @SerializedName("repCode")
    public String repCode;
    @SerializedName("repData")
    public VFCaptchaGetIt repData;

}
