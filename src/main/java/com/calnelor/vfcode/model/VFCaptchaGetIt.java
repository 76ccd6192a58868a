/*
 * Gson mapping of fetched captcha data: two image URL strings, a secret key and a token, each left
 * null when its key is absent.
 */
package com.calnelor.vfcode.model;

import com.google.gson.annotations.SerializedName;

/**
 * 请求的验证码数据。
 */
public class VFCaptchaGetIt {
    @SerializedName("jigsawImageUrl")
    public String jigsawImageUrl;
    @SerializedName("originalImageUrl")
    public String originalImageUrl;
    @SerializedName("secretKey")
    public String secretKey;
    @SerializedName("token")
    public String token;
}
