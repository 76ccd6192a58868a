package app.captcha;

import android.os.Message;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class BlockCaptchaCallback implements Callback {

    public final BlockCaptchaDialog dialog;

    public BlockCaptchaCallback(BlockCaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        if (dialog.handler != null) {
            Message message = dialog.handler.obtainMessage();
            message.what = 3;
            dialog.handler.sendMessage(message);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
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
