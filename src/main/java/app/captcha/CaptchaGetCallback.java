/*
 * Relays the OkHttp result of a slide-captcha fetch to dialog.handler. A readable body goes out as
 * message 2, with the JSON text in obj. Any failure, including one thrown while reading the body,
 * goes out as message 1. Nothing is sent while the handler is null.
 */
package app.captcha;

import android.os.Message;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * desc   : 获取滑动验证码回调
 */
public final class CaptchaGetCallback implements Callback {

    public final BlockCaptchaDialog dialog;

    public CaptchaGetCallback(BlockCaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // Any HTTP status reaches here; the whole body is read on the callback thread and only
            // its text is handed over.
            String body = response.body().string();
            SlideCaptchaHandler handler = this.dialog.handler;
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.what = 2;
                msg.obj = body;
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        SlideCaptchaHandler handler = this.dialog.handler;
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

}
