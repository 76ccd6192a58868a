/*
 * Refreshes the word captcha. It clears the view's selected points and every child of its content
 * layout, adds back only the background view, then asks the dialog to load a new captcha.
 */
package app.captcha;

import android.view.View;

import com.calnelor.vfcode.widget.VFWordImageView;

public final class RefreshClickListener implements View.OnClickListener {
    public final WordCaptchaDialog dialog;

    public RefreshClickListener(WordCaptchaDialog wordCaptchaDialog) {
        this.dialog = wordCaptchaDialog;
    }

    @Override
    public final void onClick(View view) {
        VFWordImageView wordImageView = this.dialog.wordView;
        wordImageView.selectedPoints.clear();
        wordImageView.contentLayout.removeAllViews();
        wordImageView.contentLayout.addView(wordImageView.backgroundView);
        this.dialog.loadCaptcha();
    }
}
