package app.captcha;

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
        if (dialog.handler != null) {
            Message message = dialog.handler.obtainMessage();
            message.what = 3;
            dialog.handler.sendMessage(message);
        }
    }

    @Override
    public final void onResponse(okhttp3.Call call, Response response) {
        try {
            String data = response.body().string();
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
