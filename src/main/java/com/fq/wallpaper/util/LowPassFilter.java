/*
 * Smooths float samples by two independent methods that share only reset. addSample keeps a 5-slot
 * circular buffer and returns its running mean. smooth applies an exponential average with factor
 * 0.5.
 */
package com.fq.wallpaper.util;

/**
 * 低通滤波器类。
 */
public final class LowPassFilter {
    // 窗口大小
    public final int windowSize = 5;

    // 保存窗口中的数据
    public float[] window = new float[windowSize];

    // 当前窗口中数据的和
    public float windowSum;

    // 当前窗口中数据的索引
    public int windowIndex;

    /**
     * 向窗口中添加数据，并计算平均值。
     *
     * @param sample 新数据
     * @return 平均值
     */
    public final float addSample(float sample) {
        // The running sum drops the slot being overwritten instead of re-adding all slots. Until
        // five samples arrive, empty slots count as zero, so a first sample of 10 returns 2.
        windowSum = windowSum - window[windowIndex] + sample;
        window[windowIndex] = sample;
        windowIndex = (windowIndex + 1) % windowSize;
        return windowSum / windowSize;
    }


    // 平滑因子
    public final float smoothingFactor = 0.5f;

    // 上一次平滑后的结果
    public float smoothedValue = 0.0f;

    // 重置滤波器
    public final void reset() {
        windowIndex = 0;
        windowSum = 0.0F;
        window = new float[windowSize * 2];
        smoothedValue = 0.0f;
    }

    /**
     * 指数加权平均低通滤波算法
     */
    public final float smooth(float newValue) {
        // Starting from 0 with factor 0.5, inputs 10 and then 10 yield 5, then 7.5.
        smoothedValue = smoothingFactor * newValue + (1 - smoothingFactor) * smoothedValue;
        return smoothedValue;
    }
}
