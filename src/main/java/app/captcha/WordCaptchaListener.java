package app.captcha;

import com.calnelor.vfcode.model.VFCaptchaCheckOt;
import com.google.gson.Gson;

import app.util.AesUtil;
import app.widget.WordCaptchaCallback;
import ec.AppContextHolder;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class WordCaptchaListener implements WordCaptchaCallback {
    public final WordCaptchaDialog dialog;

    public WordCaptchaListener(WordCaptchaDialog wordCaptchaDialog) {
        this.dialog = wordCaptchaDialog;
    }

    /**
     * Sends the tapped points (encrypted with the captcha's secret key) with its token to the check
     * endpoint; the reply comes back as message 4, a network failure as message 3.
     */
    @Override
    public void onWordClick(String pointJson) {
        VFCaptchaCheckOt checkOt = new VFCaptchaCheckOt();
        checkOt.captchaType = "clickWord";
        checkOt.pointJson = AesUtil.aesEncrypt(pointJson, dialog.secretKey == null ? "" : dialog.secretKey);
        checkOt.token = AppContextHolder.token;
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(checkOt));
        Request request = new Request.Builder().url("http://openapi.service.example".concat("/captcha/check")).post(body).build();
        dialog.captchaApi.client.newCall(request).enqueue(new WordResponseHandler(dialog));
    }
}
