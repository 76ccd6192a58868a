package app.listener;

/** What a desktop pet figure tells the overlay that holds it. */
public interface FigureListener {
    /** The figure moved to this top-left position on screen. */
    void onMove(float curX, float curY);

    /** The figure speaks; an empty text lets the overlay pick one. */
    void onTips(String tips);

    /** The figure was tapped at this position. */
    void onClick(float curX, float curY);
}
