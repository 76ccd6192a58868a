package app.captcha;

import app.widget.WordCaptchaCallback;

public final class WordCaptchaListener implements WordCaptchaCallback {
    public final WordCaptchaDialog dialog;

    public WordCaptchaListener(WordCaptchaDialog wordCaptchaDialog) {
        this.dialog = wordCaptchaDialog;
    }
}
