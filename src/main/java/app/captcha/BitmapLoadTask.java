/*
 * Downloads and decodes two captcha images over HTTP, one after the other, stores both on the
 * BlockCaptchaDialog and then reports the outcome to the dialog's SlideCaptchaHandler as one
 * message. Each download fails on its own: the exception is printed and that image stays null. The
 * null is still written to the dialog, replacing whatever image it held before. Once the dialog
 * has been dismissed no message is sent, because dismiss sets the handler field to null.
 */
package app.captcha;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class BitmapLoadTask implements Runnable {
    public final BlockCaptchaDialog dialog;
    public final String bitmapUrl;
    public final String fallbackBitmapUrl;

    public BitmapLoadTask(BlockCaptchaDialog blockCaptchaDialog, String bitmapUrl, String fallbackBitmapUrl) {
        this.dialog = blockCaptchaDialog;
        this.bitmapUrl = bitmapUrl;
        this.fallbackBitmapUrl = fallbackBitmapUrl;
    }

    @Override
    public final void run() {
        BlockCaptchaDialog blockCaptchaDialog = this.dialog;
        Bitmap fallbackBitmap = null;
        Bitmap bitmap = null;
        try {
            URLConnection connection = new URL(this.bitmapUrl).openConnection();
            int contentLength = ((HttpURLConnection) connection).getContentLength();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 8192);
            bitmap = BitmapFactory.decodeStream(bufferedInputStream);
            bufferedInputStream.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assigned before the second download starts, so the dialog already holds this result
        // while the other image is still being fetched.
        blockCaptchaDialog.bitmap = bitmap;
        try {
            URLConnection connection = new URL(this.fallbackBitmapUrl).openConnection();
            int contentLength = ((HttpURLConnection) connection).getContentLength();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 8192);
            fallbackBitmap = BitmapFactory.decodeStream(bufferedInputStream);
            bufferedInputStream.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        blockCaptchaDialog.fallbackBitmap = fallbackBitmap;
        SlideCaptchaHandler slideCaptchaHandler = blockCaptchaDialog.handler;
        if (slideCaptchaHandler != null) {
            Message message = slideCaptchaHandler.obtainMessage();
            // Message 8 is sent only when both images decoded. Any failure gives 1, including a
            // stream BitmapFactory cannot decode, which yields null. For example, a good first
            // image and a failed second one send 1.
            message.what = bitmap != null && fallbackBitmap != null ? 8 : 1;
            slideCaptchaHandler.sendMessage(message);
        }
    }
}
