/*
 * Refresh click for the word captcha: it clears the image view's tiles list, replaces the
 * container's children with the loading view, and only then requests a new captcha through
 * loadWordCaptcha.
 */
package app.captcha;

import android.view.View;

public final class WordRefreshListener implements View.OnClickListener {

    public final WordCaptchaDialog dialog;

    public WordRefreshListener(WordCaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.wordImageView.tiles.clear();
        dialog.wordImageView.container.removeAllViews();
        dialog.wordImageView.container.addView(dialog.wordImageView.loadingView);
        dialog.loadWordCaptcha();
    }
}
