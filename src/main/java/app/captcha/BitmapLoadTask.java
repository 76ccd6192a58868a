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
        String str = this.bitmapUrl;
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
        blockCaptchaDialog.bitmap = bitmap;
        String str2 = this.fallbackBitmapUrl;
        try {
            URLConnection openConnection2 = new URL(str2).openConnection();
            int contentLength2 = ((HttpURLConnection) openConnection2).getContentLength();
            openConnection2.connect();
            InputStream inputStream2 = openConnection2.getInputStream();
            BufferedInputStream bufferedInputStream2 = new BufferedInputStream(inputStream2, 8192);
            fallbackBitmap = BitmapFactory.decodeStream(bufferedInputStream2);
            bufferedInputStream2.close();
            inputStream2.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        blockCaptchaDialog.fallbackBitmap = fallbackBitmap;
        SlideCaptchaHandler slideCaptchaHandler = blockCaptchaDialog.handler;
        if (slideCaptchaHandler != null) {
            Message obtainMessage = slideCaptchaHandler.obtainMessage();
            obtainMessage.what = 8;
            slideCaptchaHandler.sendMessage(obtainMessage);
        }
    }
}
