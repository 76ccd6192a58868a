/*
 * Gson mapping of a word captcha reply: the repCode string and a VFWordCaptchaGetIt payload.
 */
package com.calnelor.vfcode.model;

import com.google.gson.annotations.SerializedName;

/**
 * 拼字拉拽的数据。
 */
public class VFWordCaptchaModel {


    @SerializedName("repCode")
    public String repCode;
    @SerializedName("repData")
    public VFWordCaptchaGetIt repData;

}
