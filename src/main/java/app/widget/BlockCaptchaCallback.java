package app.widget;

/** Told by VFDragImageView when the slider is let go: how far the puzzle piece was moved, in px of the image. */
public interface BlockCaptchaCallback {
    void onDrag(double position);
}
