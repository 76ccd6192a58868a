package app.captcha;

import android.os.Message;

import java.io.IOException;

import w8.j0_2;

public final class WordCaptchaRequestCallback implements w8.h_2 {

    public final WordCaptchaDialog dialog;

    public WordCaptchaRequestCallback(WordCaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void b(w8.g_2 call, IOException exception) {
        if (dialog.handler != null) {
            Message message = dialog.handler.obtainMessage();
            message.what = 6;
            dialog.handler.sendMessage(message);
        }
    }

    @Override
    public final void a(w8.g_2 call, j0_2 response) {
        try {
            String data = response.a().v();
            if (dialog.handler != null) {
                Message msg = dialog.handler.obtainMessage();
                msg.what = 2;
                msg.obj = data;
                dialog.handler.sendMessage(msg);
            }
        } catch (Exception responseException) {
            // an unreadable response body is ignored
        }
    }
}
