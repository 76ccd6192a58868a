package util;

import android.animation.TypeEvaluator;

/** Moves a pet along the straight line from the start point to the end point. */
public class LinearEvaluator implements TypeEvaluator<FloatPoint> {
    @Override
    public FloatPoint evaluate(float fraction, FloatPoint start, FloatPoint end) {
        return new FloatPoint(start.getX() + fraction * (end.getX() - start.getX()),
                start.getY() + fraction * (end.getY() - start.getY()));
    }
}
