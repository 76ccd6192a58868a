package com.fq.widget.view

import com.fq.widget.vo.TimeVO
import java.util.Comparator

/**
 * Orders time values by ascending timeMs, so the earliest comes first.
 */
class DinnerTimeComparator: Comparator<TimeVO> {

    override fun compare(o1: TimeVO, o2: TimeVO): Int {
        return compareValues(o1.timeMs, o2.timeMs)
    }

}
