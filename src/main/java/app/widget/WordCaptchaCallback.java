package app.widget;

/** Told by VFWordImageView once every word has been tapped: the tapped points as JSON. */
public interface WordCaptchaCallback {
    void onWordClick(String pointJson);
}
