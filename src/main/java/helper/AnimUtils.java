package helper;

import android.view.View;

/** The pay sheet's show and hide animations: the dimmed root fades, the content slides up. */
public final class AnimUtils {
    private static final long DURATION = 200;

    private AnimUtils() {
    }

    /** Slides the content up from below its own height. */
    public static void showContent(View view) {
        view.post(() -> {
            view.setTranslationY(view.getHeight());
            view.animate().translationY(0).setDuration(DURATION).start();
        });
    }

    /** Fades the root in. */
    public static void showRoot(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    /** Fades the root out. */
    public static void hideRoot(View view) {
        view.animate().alpha(0f).setDuration(DURATION / 2).start();
    }
}
