/*
 * Click handler that starts a new block-puzzle captcha. It resets the drag view, shows the loading
 * bar and logs, then builds a VFCaptchaGetOt with captchaType "blockPuzzle", turns it into JSON
 * with Gson and posts it to the captcha endpoint. The call runs asynchronously, and its outcome
 * goes to a BlockCaptchaRequestCallback bound to the same dialog.
 */
package app.captcha;

import android.util.Log;
import android.view.View;

import app.network.ApiClient;

import com.calnelor.vfcode.model.VFCaptchaGetOt;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class BlockRefreshListener implements View.OnClickListener {

    public final BlockCaptchaDialog dialog;

    public BlockRefreshListener(BlockCaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dragView.reset();
        // 0 is View.VISIBLE.
        dialog.loadingBar.setVisibility(0);
        VFCaptchaGetOt ot = new VFCaptchaGetOt();
        ot.captchaType = "blockPuzzle";
        String message = "loadCaptcha";
        // long messages are logged in chunks of at most 3072 characters
        if (11L > 3 * 1024) {
            while (message.length() > 3 * 1024) {
                String logPart = message.substring(0, 3 * 1024);
                message = message.replace(logPart, "");
                Log.e("captcha", logPart);
            }
            Log.e("captcha", message);
        } else {
            Log.e("captcha", message);
        }
        ApiClient service = dialog.captchaService;
        BlockCaptchaRequestCallback callback = new BlockCaptchaRequestCallback(dialog);
        String json = new com.google.gson.Gson().toJson(ot);
        // The Gson JSON string becomes the POST body, sent with an application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url("http://captcha.service.example".concat("/captcha/get/v2")).post(body).build();
        // enqueue returns at once, so onClick never waits on the request.
        service.httpClient.newCall(request).enqueue(callback);
    }
}
