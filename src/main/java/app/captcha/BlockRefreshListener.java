package app.captcha;

import android.util.Log;
import android.view.View;

import app.network.ApiClient;

import com.calnelor.vfcode.model.VFCaptchaGetOt;

import w8.d0_2;
import w8.h0_2;
import w8.i0_2;

public final class BlockRefreshListener implements View.OnClickListener {

    public final BlockCaptchaDialog dialog;

    public BlockRefreshListener(BlockCaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dragView.reset();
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
        String json = new p8.e().x(ot);
        i0_2 body = i0_2.e(d0_2.d("application/json"), json);
        h0_2 request = new h0_2.a_2().q("http://captcha.service.example".concat("/captcha/get/v2")).l(body).b();
        service.httpClient.a(request).e(callback);
    }
}
