/*
 * Turns an OkHttp reply into a message for the dialog's WordCaptchaHandler: 4 with the raw
 * response body as a String, or 3 on failure. The HTTP status is not inspected. Once dismiss has
 * cleared the handler, both paths send nothing.
 */
package app.captcha;

import android.os.Message;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public final class WordResponseHandler implements Callback {
    public final WordCaptchaDialog dialog;

    public WordResponseHandler(WordCaptchaDialog wordCaptchaDialog) {
        this.dialog = wordCaptchaDialog;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        WordCaptchaHandler wordCaptchaHandler = this.dialog.handler;
        if (wordCaptchaHandler != null) {
            Message message = wordCaptchaHandler.obtainMessage();
            message.what = 3;
            wordCaptchaHandler.sendMessage(message);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            String body = response.body().string();
            WordCaptchaHandler wordCaptchaHandler = this.dialog.handler;
            if (wordCaptchaHandler != null) {
                Message message = wordCaptchaHandler.obtainMessage();
                message.what = 4;
                message.obj = body;
                wordCaptchaHandler.sendMessage(message);
            }
        } catch (Exception e) {
            // Reading the body can throw, for example on a broken stream or a null body; the reply
            // is then reported as message 3, with non-IO exceptions wrapped in an IOException.
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }
}
