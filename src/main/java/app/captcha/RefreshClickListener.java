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
        VFWordImageView vFWordImageView = this.dialog.wordView;
        vFWordImageView.selectedPoints.clear();
        vFWordImageView.contentLayout.removeAllViews();
        vFWordImageView.contentLayout.addView(vFWordImageView.backgroundView);
        this.dialog.loadCaptcha();
    }
}
