package app.captcha;

import android.os.Message;

import com.calnelor.ykhttp.okhttp3.k0_2;

import java.io.IOException;

public final class WordResponseHandler implements com.calnelor.ykhttp.okhttp3.g {
    public final WordCaptchaDialog dialog;

    public WordResponseHandler(WordCaptchaDialog wordCaptchaDialog) {
        this.dialog = wordCaptchaDialog;
    }

    @Override
    public final void b(com.calnelor.ykhttp.okhttp3.f call, IOException iOException) {
        WordCaptchaDialog wordCaptchaDialog = this.dialog;
        WordCaptchaHandler wordCaptchaHandler = wordCaptchaDialog.handler;
        if (wordCaptchaHandler != null) {
            Message obtainMessage = wordCaptchaHandler.obtainMessage();
            obtainMessage.what = 3;
            wordCaptchaDialog.handler.sendMessage(obtainMessage);
        }
    }

    @Override
    public final void a(com.calnelor.ykhttp.okhttp3.f call, k0_2 response) {
        WordCaptchaDialog wordCaptchaDialog = this.dialog;
        try {
            String body = response.a().q();
            WordCaptchaHandler wordCaptchaHandler = wordCaptchaDialog.handler;
            if (wordCaptchaHandler != null) {
                Message obtainMessage = wordCaptchaHandler.obtainMessage();
                obtainMessage.what = 4;
                obtainMessage.obj = body;
                wordCaptchaDialog.handler.sendMessage(obtainMessage);
            }
        } catch (Exception e) {
        }
    }
}
