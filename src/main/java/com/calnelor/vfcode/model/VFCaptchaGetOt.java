/*
 * Gson-serialized request body that carries only the captchaType string.
 */
package com.calnelor.vfcode.model;

import com.google.gson.annotations.SerializedName;

//获取滑块校验数据的传输类。
public class VFCaptchaGetOt {
    @SerializedName("captchaType")
    public String captchaType;
}
