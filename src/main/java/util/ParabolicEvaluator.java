package util;

import android.animation.TypeEvaluator;

/** Moves a pet along the quadratic curve from the start point to the end point bent by a control point (a jump). */
public class ParabolicEvaluator implements TypeEvaluator<FloatPoint> {
    private final FloatPoint control;

    public ParabolicEvaluator(FloatPoint control) {
        this.control = control;
    }

    @Override
    public FloatPoint evaluate(float t, FloatPoint start, FloatPoint end) {
        float u = 1 - t;
        float x = u * u * start.getX() + 2 * t * u * control.getX() + t * t * end.getX();
        float y = u * u * start.getY() + 2 * t * u * control.getY() + t * t * end.getY();
        return new FloatPoint(x, y);
    }
}
