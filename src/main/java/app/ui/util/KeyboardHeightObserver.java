/*
 * Detects the soft keyboard opening and closing by comparing a view's size with the window's
 * visible display frame on every global layout pass. The static attach methods build an observer
 * and register it on the view's ViewTreeObserver; the caller then sets a listener. The listener
 * hears only transitions between shown and hidden, which are tracked in keyboardShown. MODE_WIDTH
 * compares widths instead of heights.
 */
package app.ui.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final int MODE_HEIGHT = 1;
    public static final int MODE_WIDTH = 2;

    /**
     * Watches the activity's content view in height mode.
     */
    public static KeyboardHeightObserver attachToActivity(Activity activity) {
        return attachToViewWithMode(
                activity.findViewById(android.R.id.content),
                MODE_HEIGHT
        );
    }

    public static KeyboardHeightObserver attachToActivityWithMode(Activity activity, int mode) {
        return attachToViewWithMode(
                activity.findViewById(android.R.id.content),
                mode
        );
    }

    public static KeyboardHeightObserver attachToView(View view) {
        return attachToViewWithMode(
                view,
                MODE_HEIGHT
        );
    }

    public static KeyboardHeightObserver attachToViewWithMode(View view, int mode) {
        KeyboardHeightObserver keyboardHeightObserver = new KeyboardHeightObserver(view, mode);
        // Registered before any listener is set, so layout passes before setListener still update
        // keyboardShown but notify nobody.
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardHeightObserver);
        return keyboardHeightObserver;
    }

    // Notified when the keyboard state changes
    public interface KeyboardHeightListener {
        void onKeyboardShown(int mode, int height);
        void onKeyboardHidden(int mode);

    }

    public View view;

    public KeyboardHeightListener listener;

    public boolean keyboardShown = false;

    public int mode;

    public Rect visibleFrame;

    public KeyboardHeightObserver(View view, int mode) {
        this.view = view;
        this.mode = mode;
        this.visibleFrame = new Rect();
    }

    @Override
    public void onGlobalLayout() {
        // The single Rect is reused on each pass, so it is cleared before being refilled.
        visibleFrame.setEmpty();
        view.getWindowVisibleDisplayFrame(visibleFrame);

        int heightDifference;

        switch (mode) {
            case MODE_HEIGHT:
                // Example: a view 1920 tall with a visible frame from 0 to 1100 gives a difference
                // of 820.
                heightDifference = view.getHeight() - (visibleFrame.bottom - visibleFrame.top);
                break;
            case MODE_WIDTH:
                heightDifference = view.getWidth() - (visibleFrame.right - visibleFrame.left);
                break;
            default:
                // An unknown mode yields 0, which reads as a closed keyboard against any
                // non-negative bar height.
                heightDifference = 0;
        }

        // The navigation bar height, or 0 when NavigationBarHelper reports no bar, is the
        // threshold for the comparison below.
        int navigationBarHeight = NavigationBarHelper.hasNavigationBar(view.getContext())
                ? NavigationBarHelper.getNavigationBarHeight(view.getContext())
                : 0;

        // Shown only while the difference exceeds the navigation bar height; with a 120 bar,
        // 120 counts as hidden and 240 as shown.
        if (heightDifference > navigationBarHeight) {
            // Fires only on the hidden-to-shown change; later height changes while open, such as
            // switching keyboards, produce no further call.
            if (!keyboardShown && listener != null)
                listener.onKeyboardShown(mode, heightDifference);

            keyboardShown = true;
        } else {
            if (keyboardShown && listener != null)
                listener.onKeyboardHidden(mode);

            keyboardShown = false;
        }
    }

    /**
     * Replaces any earlier listener; passing null silences notifications while state tracking
     * continues.
     */
    public void setListener(KeyboardHeightListener listener) {
        this.listener = listener;
    }
}
