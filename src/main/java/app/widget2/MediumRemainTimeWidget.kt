/*
 * Reuses all of RemainTimeSmallWidget's progress binding and only swaps in the medium layout,
 * which must contain the same view ids.
 */
package app.widget2

import com.fq.widget.R

/**
 * 剩余时间进度
 */
class MediumRemainTimeWidget : RemainTimeSmallWidget() {

    override fun getLayoutId(): Int {
        return R.layout.widget_remain_time_medium
    }
}
