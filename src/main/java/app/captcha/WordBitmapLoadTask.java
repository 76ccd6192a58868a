/*
 * Downloads and decodes one word-captcha image, stores it on the WordCaptchaDialog and reports the
 * result to the dialog's WordCaptchaHandler. A failed download or decode is printed and leaves
 * null, and that null still replaces the dialog's previous bitmap.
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

public final class WordBitmapLoadTask implements Runnable {
    public final WordCaptchaDialog dialog;
    public final String imageUrl;

    public WordBitmapLoadTask(WordCaptchaDialog wordCaptchaDialog, String imageUrl) {
        this.dialog = wordCaptchaDialog;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void run() {
        WordCaptchaDialog wordCaptchaDialog = this.dialog;
        Bitmap bitmap = null;
        try {
            URLConnection connection = new URL(this.imageUrl).openConnection();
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
        wordCaptchaDialog.bitmap = bitmap;
        WordCaptchaHandler wordCaptchaHandler = wordCaptchaDialog.handler;
        if (wordCaptchaHandler != null) {
            Message message = wordCaptchaHandler.obtainMessage();
            // 9 when an image decoded, 6 when bitmap is null. No message is sent if the dialog was
            // dismissed and its handler cleared.
            message.what = bitmap != null ? 9 : 6;
            wordCaptchaHandler.sendMessage(message);
        }
    }
}
