/*
 * Interpolates a point along a quadratic Bézier curve from the start point to the end point,
 * pulled toward the control point given to the constructor.
 */
package app.frame;

import android.animation.TypeEvaluator;

/**
 * 
 * 贝塞尔曲线取值估值器
 */
public class BezierPointEvaluator implements TypeEvaluator<PathPoint> {
	private PathPoint point;

	public BezierPointEvaluator(PathPoint point) {
		this.point = point;
	}

	/**
	 * 
	 * @param fraction
	 *            动画执行长度会随着时间均匀递增，每个属性变化会真正依赖setDuration()设定的时间来进行运动
	 * @param startPoint
	 *            起始点
	 * @param endPoint
	 *            结束点
	 * @return point
	 */

	@Override
	public PathPoint evaluate(float fraction, PathPoint startPoint,
			PathPoint endPoint) {
		float startPointX = startPoint.getX(), startPointY = startPoint.getY();
		float endPointX = endPoint.getX(), endPointY = endPoint.getY();
		float pointX = this.point.getX(), pointY = this.point.getY();

		// Applies (1-t)²·P0 + 2(1-t)t·P1 + t²·P2 per axis; at t 0.5 with start x 0, control x 100
		// and end x 0, x is 0.25·0 + 0.5·100 + 0.25·0 = 50.
		float turnX = (1 - fraction) * (1 - fraction)
				* startPointX
				+ 2 * (1 - fraction) * fraction * pointX
				+ (fraction) * (fraction) * endPointX;
		float turnY = (1 - fraction) * (1 - fraction)
				* startPointY
				+ 2 * (1 - fraction) * fraction * pointY
				+ (fraction) * (fraction) * endPointY;

		// Both coordinates are truncated toward zero to ints, so 49.9 becomes 49.
		return new PathPoint((int) turnX, (int) turnY);
	}

}
