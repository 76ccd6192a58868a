package com.calnelor.vfcode.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of a check reply's payload, holding only the captchaVerification string.
 */
public class VFCaptchaCheckIt {
    @SerializedName("captchaVerification")
    public String captchaVerification;
}
