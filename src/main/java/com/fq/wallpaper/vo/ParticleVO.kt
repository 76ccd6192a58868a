/*
 * Particle animation state whose progress is runtime divided by duration.
 */
package com.fq.wallpaper.vo

data class ParticleVO(
    var startX: Float,
    var startY: Float,
    var endX: Float,
    var endY: Float,
    var scale: Float = 1F,
    var runtime: Long = 0,      // 当前时间
    var duration: Long = 1500   // 动画时长
){
    fun isDone(): Boolean{
        return runtime > duration
    }

    fun progress(): Float{
        // With runtime 750 and duration 1500 this gives 0.5. A zero duration yields NaN or
        // infinity.
        return runtime.toFloat() / duration
    }
}
