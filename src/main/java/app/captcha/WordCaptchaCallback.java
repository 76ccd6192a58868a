/*
 * Relays the OkHttp result of a word-captcha fetch to dialog.handler. A readable body goes out as
 * message 2 with the JSON text. Any failure goes out as message 6, which WordCaptchaHandler turns
 * into the load-error layout one second later.
 */
package app.captcha;

import android.os.Message;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public final class WordCaptchaCallback implements Callback {

    public final WordCaptchaDialog dialog;

    public WordCaptchaCallback(WordCaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            String body = response.body().string();
            WordCaptchaHandler handler = this.dialog.handler;
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.what = 2;
                msg.obj = body;
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            // Every exception, an IOException included, is wrapped again to fit onFailure's
            // signature; onFailure ignores it and sends only the code.
            onFailure(call, new IOException(e));
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        WordCaptchaHandler handler = this.dialog.handler;
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = 6;
            handler.sendMessage(msg);
        }
    }

}
