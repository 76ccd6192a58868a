/*
 * Turns an OkHttp reply into a message for the dialog's SlideCaptchaHandler: 4 carrying the raw
 * response body as a String, or 3 on failure. The body is passed on whatever its HTTP status.
 * Nothing is sent once dismiss has cleared the handler.
 */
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
    public final void onFailure(Call call, IOException e) {
        SlideCaptchaHandler slideCaptchaHandler = this.dialog.handler;
        if (slideCaptchaHandler != null) {
            Message message = slideCaptchaHandler.obtainMessage();
            message.what = 3;
            slideCaptchaHandler.sendMessage(message);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            String body = response.body().string();
            SlideCaptchaHandler slideCaptchaHandler = this.dialog.handler;
            if (slideCaptchaHandler != null) {
                Message message = slideCaptchaHandler.obtainMessage();
                message.what = 4;
                message.obj = body;
                slideCaptchaHandler.sendMessage(message);
            }
        } catch (Exception e) {
            // A body that cannot be read, or a null body that throws here, is reported as message
            // 3. Exceptions other than IOException are wrapped to fit onFailure's parameter.
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }
}
