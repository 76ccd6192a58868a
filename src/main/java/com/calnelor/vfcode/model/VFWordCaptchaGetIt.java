package com.calnelor.vfcode.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of word captcha data; wordList has no SerializedName, so it binds to a JSON key
 * spelled wordList and starts as an empty list.
 */
public class VFWordCaptchaGetIt {
    @SerializedName("originalImageUrl")
    public String originalImageUrl;
    @SerializedName("secretKey")
    public String secretKey;
    @SerializedName("token")
    public String token;

    public List<String> wordList = new ArrayList();
}
