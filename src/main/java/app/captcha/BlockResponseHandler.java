package app.captcha;

import android.os.Message;

import com.calnelor.ykhttp.okhttp3.k0_2;

import java.io.IOException;

public final class BlockResponseHandler implements com.calnelor.ykhttp.okhttp3.g {
    public final BlockCaptchaDialog dialog;

    public BlockResponseHandler(BlockCaptchaDialog blockCaptchaDialog) {
        this.dialog = blockCaptchaDialog;
    }

    @Override
    public final void b(com.calnelor.ykhttp.okhttp3.f call, IOException iOException) {
        BlockCaptchaDialog blockCaptchaDialog = this.dialog;
        SlideCaptchaHandler slideCaptchaHandler = blockCaptchaDialog.handler;
        if (slideCaptchaHandler != null) {
            Message obtainMessage = slideCaptchaHandler.obtainMessage();
            obtainMessage.what = 3;
            blockCaptchaDialog.handler.sendMessage(obtainMessage);
        }
    }

    @Override
    public final void a(com.calnelor.ykhttp.okhttp3.f call, k0_2 response) {
        BlockCaptchaDialog blockCaptchaDialog = this.dialog;
        try {
            String body = response.a().q();
            SlideCaptchaHandler slideCaptchaHandler = blockCaptchaDialog.handler;
            if (slideCaptchaHandler != null) {
                Message obtainMessage = slideCaptchaHandler.obtainMessage();
                obtainMessage.what = 4;
                obtainMessage.obj = body;
                blockCaptchaDialog.handler.sendMessage(obtainMessage);
            }
        } catch (Exception e) {
        }
    }
}
