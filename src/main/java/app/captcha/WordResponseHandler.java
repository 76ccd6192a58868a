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
    public final void onFailure(Call call, IOException iOException) {
        WordCaptchaDialog wordCaptchaDialog = this.dialog;
        WordCaptchaHandler wordCaptchaHandler = wordCaptchaDialog.handler;
        if (wordCaptchaHandler != null) {
            Message obtainMessage = wordCaptchaHandler.obtainMessage();
            obtainMessage.what = 3;
            wordCaptchaHandler.sendMessage(obtainMessage);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        WordCaptchaDialog wordCaptchaDialog = this.dialog;
        try {
            String body = response.body().string();
            WordCaptchaHandler wordCaptchaHandler = wordCaptchaDialog.handler;
            if (wordCaptchaHandler != null) {
                Message obtainMessage = wordCaptchaHandler.obtainMessage();
                obtainMessage.what = 4;
                obtainMessage.obj = body;
                wordCaptchaHandler.sendMessage(obtainMessage);
            }
        } catch (Exception e) {
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }
}
