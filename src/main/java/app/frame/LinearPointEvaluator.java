/*
 * Interpolates a point on the straight line between the start and end points, moving in proportion
 * to the animation fraction.
 */
package app.frame;

import android.animation.TypeEvaluator;

/**
 * 
 * 线性取值估值器
 */
public class LinearPointEvaluator implements TypeEvaluator<PathPoint> {

    /**
     * @param fraction
     *            动画执行长度会随着时间均匀递增，每个属性变化会真正依赖setDuration()设定的时间来进行运动
     * @param startPoint
     *            起始点
     * @param endPoint
     *            结束点
     * @return point
     */

    @Override
    public PathPoint evaluate(float fraction, PathPoint startPoint, PathPoint endPoint) {
        float startPointX = startPoint.getX(), startPointY = startPoint.getY();
        float endPointX = endPoint.getX(), endPointY = endPoint.getY();

        // Each axis is start + fraction·(end − start); at fraction 0.25, going from x 0 to 200
        // gives 50, and the values stay floats.
        float pointX = startPointX + fraction * (endPointX - startPointX);
        float pointY = startPointY + fraction * (endPointY - startPointY);

        return new PathPoint(pointX, pointY);
    }

}
