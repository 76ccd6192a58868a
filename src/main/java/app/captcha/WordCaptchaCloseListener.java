/*
 * Click listener that only dismisses the WordCaptchaDialog it was built with, whichever view it is
 * attached to.
 */
package app.captcha;

import android.view.View;

public final class WordCaptchaCloseListener implements View.OnClickListener {

    public final WordCaptchaDialog dialog;

    public WordCaptchaCloseListener(WordCaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }

}
