package app.captcha;

import android.os.Message;

import java.io.IOException;

import w8.j0_2;

public final class BlockCaptchaCallback implements w8.h_2 {

    public final BlockCaptchaDialog dialog;

    public BlockCaptchaCallback(BlockCaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void b(w8.g_2 call, IOException exception) {
        if (dialog.handler != null) {
            Message message = dialog.handler.obtainMessage();
            message.what = 3;
            dialog.handler.sendMessage(message);
        }
    }

    @Override
    public final void a(w8.g_2 call, j0_2 response) {
        try {
            String data = response.a().v();
            if (dialog.handler != null) {
                Message message = dialog.handler.obtainMessage();
                message.what = 4;
                message.obj = data;
                dialog.handler.sendMessage(message);
            }
        } catch (Exception e) {
            // an unreadable response body is ignored
        }
    }

}
