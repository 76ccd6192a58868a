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
        String str = this.imageUrl;
        try {
            URLConnection openConnection = new URL(str).openConnection();
            int contentLength = ((HttpURLConnection) openConnection).getContentLength();
            openConnection.connect();
            InputStream inputStream = openConnection.getInputStream();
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
            Message obtainMessage = wordCaptchaHandler.obtainMessage();
            obtainMessage.what = 9;
            wordCaptchaHandler.sendMessage(obtainMessage);
        }
    }
}
