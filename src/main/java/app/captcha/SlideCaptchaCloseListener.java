/*
 * Click listener that only dismisses the BlockCaptchaDialog it was built with, whichever view it
 * is attached to.
 */
package app.captcha;

import android.view.View;

public final class SlideCaptchaCloseListener implements View.OnClickListener {

    public final BlockCaptchaDialog dialog;

    public SlideCaptchaCloseListener(BlockCaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }

}
