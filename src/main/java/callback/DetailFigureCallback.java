package callback;

import com.welratec.pet.figure.DetailFigure;

/** What a pet figure on the pet screens tells the view that holds it. */
public interface DetailFigureCallback {
    /** The figure finished loading (true) or could not load its first frame (false). */
    void onShowResult(boolean shown, DetailFigure detailFigure);

    /** The figure's top-left position changed. */
    void onPositionUpdate(float x, float y);

    void onMove(float x, float y);

    /** The figure's name was tapped. */
    void onAnimationEnd();

    void onError(String message);
}
