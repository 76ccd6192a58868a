package com.fq.widget.view

import com.fq.widget.vo.TimeVO
import java.util.Comparator

/**
 * Sorts time values by ascending timeMs; compareValues returns negative, zero or positive
 * accordingly.
 */
class OffWorkTimeComparator : Comparator<TimeVO> {

    override fun compare(o1: TimeVO, o2: TimeVO): Int {
        return compareValues(o1.timeMs, o2.timeMs)
    }

}
