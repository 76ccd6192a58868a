/*
 * Gson-serialized body for a slider check request, sending the captcha type, a point JSON string
 * and the token.
 */
package com.calnelor.vfcode.model;

import com.google.gson.annotations.SerializedName;

/**
 * 滑块验证码校验的传输类。
 */
public class VFCaptchaCheckOt {
    @SerializedName("captchaType")
    public String captchaType;
    @SerializedName("pointJson")
    public String pointJson;
    @SerializedName("token")
    public String token;
}
