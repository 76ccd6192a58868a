/*
 * Downloads two images in turn, the one at url into the dialog's puzzleBitmap and the one at
 * fallbackUrl into backgroundBitmap, then tells the dialog's handler whether both arrived. The
 * downloads block, so run() belongs on a background thread, since Android rejects network access
 * on the main thread. Each download fails on its own: its exception is printed and that bitmap
 * stays null, without stopping the other download.
 */
package app.captcha;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class CaptchaImageLoader implements Runnable {

    public final BlockCaptchaDialog dialog;
    public final String url;
    public final String fallbackUrl;

    public CaptchaImageLoader(BlockCaptchaDialog dialog, String url, String fallbackUrl) {
        this.dialog = dialog;
        this.url = url;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final void run() {
        Bitmap bitmap = null;

        try {
            URL imageUrl = new URL(url);
            URLConnection conn = imageUrl.openConnection();
            // The content length only sizes the read buffer; an unknown length (-1) falls back to
            // the default buffer size. A non-HTTP URL makes this cast throw, and the catch treats
            // that like any other failed download.
            int len = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            BufferedInputStream bis = len > 0 ? new BufferedInputStream(is, len) : new BufferedInputStream(is);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assigned even when null, so a failed load clears any bitmap from an earlier round.
        dialog.puzzleBitmap = bitmap;

        Bitmap fallbackBitmap = null;
        try {
            URL backgroundImageUrl = new URL(fallbackUrl);
            URLConnection connection = backgroundImageUrl.openConnection();
            int length = ((HttpURLConnection) connection).getContentLength();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            BufferedInputStream bufferedInputStream = length > 0
                    ? new BufferedInputStream(inputStream, length)
                    : new BufferedInputStream(inputStream);
            fallbackBitmap = BitmapFactory.decodeStream(bufferedInputStream);
            bufferedInputStream.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.backgroundBitmap = fallbackBitmap;
        Handler handler = dialog.handler;
        if (handler != null) {
            Message message = handler.obtainMessage();
            // 8 means both bitmaps decoded. Either one null, including a stream BitmapFactory
            // could not decode, gives 1.
            message.what = bitmap != null && fallbackBitmap != null ? 8 : 1;
            handler.sendMessage(message);
        }
    }
}
