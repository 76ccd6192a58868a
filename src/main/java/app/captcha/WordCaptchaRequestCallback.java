/*
 * Relays the word-captcha HTTP result to the dialog's WordCaptchaHandler. A failure posts what =
 * 6, and a readable response posts what = 2 with the body text in obj. With a null handler the
 * result is dropped.
 */
package app.captcha;

import android.os.Message;

import java.io.IOException;

import okhttp3.Response;

public final class WordCaptchaRequestCallback implements okhttp3.Callback {

    public final WordCaptchaDialog dialog;

    public WordCaptchaRequestCallback(WordCaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(okhttp3.Call call, IOException exception) {
        WordCaptchaHandler handler = dialog.handler;
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = 6;
            handler.sendMessage(message);
        }
    }

    @Override
    public final void onResponse(okhttp3.Call call, Response response) {
        try {
            String data = response.body().string();
            WordCaptchaHandler handler = dialog.handler;
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.what = 2;
                msg.obj = data;
                handler.sendMessage(msg);
            }
        } catch (Exception responseException) {
            // an unreadable response body is reported as a failure
            onFailure(call, new IOException(responseException));
        }
    }
}
