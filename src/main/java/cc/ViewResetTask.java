package cc;

import com.calnelor.vfcode.widget.VFWordImageView;

/** Clears the taps on a word captcha: the marks go, the picture stays. */
public final class ViewResetTask implements Runnable {
    public final VFWordImageView view;

    public ViewResetTask(VFWordImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.selectedPoints.clear();
        view.contentLayout.removeAllViews();
        view.contentLayout.addView(view.backgroundView);
    }
}
