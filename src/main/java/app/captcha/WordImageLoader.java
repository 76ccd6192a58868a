/*
 * Downloads the word-captcha image at imageUrl on the calling thread, stores it in the dialog's
 * wordBitmap, and posts what = 9 on success or what = 6 otherwise. Code 6 is the same one
 * WordCaptchaRequestCallback posts for a failed request, so the handler receives a failed image
 * and a failed request alike.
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

public final class WordImageLoader implements Runnable {

    public final WordCaptchaDialog dialog;
    public final String imageUrl;

    public WordImageLoader(WordCaptchaDialog dialog, String imageUrl) {
        this.dialog = dialog;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void run() {
        Bitmap bitmap = null;
        try {
            URL url = new URL(imageUrl);
            URLConnection connection = url.openConnection();
            // The length only sizes the buffer; an unknown length (-1) uses the default size, and
            // a non-HTTP URL fails the cast and lands in the catch.
            int length = ((HttpURLConnection) connection).getContentLength();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            BufferedInputStream bufferedInputStream = length > 0
                    ? new BufferedInputStream(inputStream, length)
                    : new BufferedInputStream(inputStream);
            bitmap = BitmapFactory.decodeStream(bufferedInputStream);
            bufferedInputStream.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored even when null, replacing any earlier image.
        dialog.wordBitmap = bitmap;
        Handler handler = dialog.handler;
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = bitmap != null ? 9 : 6;
            handler.sendMessage(message);
        }
    }
}
