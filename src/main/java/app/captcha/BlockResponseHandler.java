package app.captcha;

import android.os.Message;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public final class BlockResponseHandler implements Callback {
    public final BlockCaptchaDialog dialog;

    public BlockResponseHandler(BlockCaptchaDialog blockCaptchaDialog) {
        this.dialog = blockCaptchaDialog;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        BlockCaptchaDialog blockCaptchaDialog = this.dialog;
        SlideCaptchaHandler slideCaptchaHandler = blockCaptchaDialog.handler;
        if (slideCaptchaHandler != null) {
            Message obtainMessage = slideCaptchaHandler.obtainMessage();
            obtainMessage.what = 3;
            slideCaptchaHandler.sendMessage(obtainMessage);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        BlockCaptchaDialog blockCaptchaDialog = this.dialog;
        try {
            String body = response.body().string();
            SlideCaptchaHandler slideCaptchaHandler = blockCaptchaDialog.handler;
            if (slideCaptchaHandler != null) {
                Message obtainMessage = slideCaptchaHandler.obtainMessage();
                obtainMessage.what = 4;
                obtainMessage.obj = body;
                slideCaptchaHandler.sendMessage(obtainMessage);
            }
        } catch (Exception e) {
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }
}
