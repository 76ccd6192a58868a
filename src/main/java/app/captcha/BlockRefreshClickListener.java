package app.captcha;

import android.util.Log;
import android.view.View;

import app.api.CaptchaApi;

import com.calnelor.vfcode.model.VFCaptchaGetOt;
import com.calnelor.ykhttp.okhttp3.d0_2;
import com.calnelor.ykhttp.okhttp3.i0_2;
import com.calnelor.ykhttp.okhttp3.j0_2;

public final class BlockRefreshClickListener implements View.OnClickListener {
    public final BlockCaptchaDialog dialog;

    public BlockRefreshClickListener(BlockCaptchaDialog blockCaptchaDialog) {
        this.dialog = blockCaptchaDialog;
    }

    @Override
    public final void onClick(View view) {
        BlockCaptchaDialog blockCaptchaDialog = this.dialog;
        blockCaptchaDialog.dragView.resetDrag();
        blockCaptchaDialog.progressBar.setVisibility(0);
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
        String json = new com.calnelor.ykhttp.gson.e().y(captchaGetOt);
        j0_2 body = j0_2.e(d0_2.d("application/json"), json);
        i0_2 request = new i0_2.a_2().r("http://openapi.service.example".concat("/captcha/get/v2")).l(body).b();
        api.client.a(request).C(captchaGetCallback);
    }
}
