package app.captcha;

import app.widget.BlockCaptchaCallback;

public final class BlockCaptchaListener implements BlockCaptchaCallback {
    public final BlockCaptchaDialog dialog;

    public BlockCaptchaListener(BlockCaptchaDialog blockCaptchaDialog) {
        this.dialog = blockCaptchaDialog;
    }
}
