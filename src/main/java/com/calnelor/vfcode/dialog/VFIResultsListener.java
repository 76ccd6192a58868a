package com.calnelor.vfcode.dialog;

/**
 * Told once a captcha is solved: the captcha token and the verification string the server
 * returned, both sent on with the request the captcha guards.
 */
public interface VFIResultsListener {
    void onResultsClick(String token, String captchaVerification);
}
