/*
 * Smooths float samples in two independent ways: a five-sample moving average kept in a ring
 * buffer with a running sum, and exponential smoothing with factor 0.5.
 */
package app.wallpaper.util

/**
 * 移动平均滤波器
 */
class MovingAverageFilter {
    private val windowSize = 5 // 滑动窗口大小
    private val alpha = 0.5f   // 指数平滑因子
    private var window = FloatArray(windowSize) // 滑动窗口
    private var index = 0      // 当前数据索引
    private var sum = 0f       // 数据总和
    private var smoothed = 0f  // 最新平滑后的值

    // 添加数据到窗口，并计算平均值
    fun addSample(value: Float): Float {
        // Subtracting the slot's old value keeps sum equal to the window total; empty slots count
        // as zero, so a first sample of 10 returns 2.
        sum = sum - window[index] + value
        window[index] = value
        index = (index + 1) % windowSize
        return sum / windowSize
    }

    // 重置滤波器
    fun reset() {
        index = 0
        sum = 0f
        window = FloatArray(windowSize * 2)
        smoothed = 0f
    }

    // 进行指数平滑处理
    fun smooth(value: Float): Float {
        // Starting from 0, inputs 4 then 4 give 2 then 3.
        smoothed = alpha * value + (1 - alpha) * smoothed
        return smoothed
    }
}
