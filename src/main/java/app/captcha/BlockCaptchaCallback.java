/*
 * Relays the outcome of the block-captcha HTTP call to the dialog's handler. A transport failure
 * posts what = 3, and a readable response posts what = 4 with the body text in obj. When the
 * dialog's handler is null, nothing is posted and the outcome is dropped.
 */
package app.captcha;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import okhttp3.Response;

public final class BlockCaptchaCallback implements okhttp3.Callback {

    public final BlockCaptchaDialog dialog;

    public BlockCaptchaCallback(BlockCaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(okhttp3.Call call, IOException exception) {
        Handler handler = dialog.handler;
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = 3;
            handler.sendMessage(message);
        }
    }

    @Override
    public final void onResponse(okhttp3.Call call, Response response) {
        try {
            // string() reads the whole body into memory; if it throws, the catch routes the error
            // into the same what = 3 path as a network failure.
            String data = response.body().string();
            Handler handler = dialog.handler;
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.what = 4;
                message.obj = data;
                handler.sendMessage(message);
            }
        } catch (Exception e) {
            // an unreadable response body is reported as a failure
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

}
