/*
 * Handles a tap on the puzzle's refresh icon. It resets the drag view, shows the spinner and posts
 * a new blockPuzzle request to the get endpoint, the same request onCreate sends. The reply goes
 * to a fresh CaptchaGetCallback for the same dialog.
 */
package app.captcha;

import android.util.Log;
import android.view.View;

import app.api.CaptchaApi;

import com.calnelor.vfcode.model.VFCaptchaGetOt;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class BlockRefreshClickListener implements View.OnClickListener {
    public final BlockCaptchaDialog dialog;

    public BlockRefreshClickListener(BlockCaptchaDialog blockCaptchaDialog) {
        this.dialog = blockCaptchaDialog;
    }

    @Override
    public final void onClick(View view) {
        BlockCaptchaDialog blockCaptchaDialog = this.dialog;
        blockCaptchaDialog.dragView.resetDrag();
        blockCaptchaDialog.progressBar.setVisibility(View.VISIBLE);
        VFCaptchaGetOt captchaGetOt = new VFCaptchaGetOt();
        captchaGetOt.captchaType = "blockPuzzle";
        // Long log text is written in chunks of at most 3072 characters.
        String logText = "loadCaptcha";
        if ((long) 11 > 3072) {
            while (logText.length() > 3072) {
                String chunk = logText.substring(0, 3072);
                logText = logText.replace(chunk, "");
                Log.e("captcha", chunk);
            }
        }
        Log.e("captcha", logText);
        CaptchaApi api = blockCaptchaDialog.captchaApi;
        CaptchaGetCallback captchaGetCallback = new CaptchaGetCallback(blockCaptchaDialog);
        String json = new com.google.gson.Gson().toJson(captchaGetOt);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url("http://openapi.service.example".concat("/captcha/get/v2")).post(body).build();
        // Nothing cancels a request still in flight, so quick repeated taps can each produce a
        // reply for the same dialog.
        api.client.newCall(request).enqueue(captchaGetCallback);
    }
}
