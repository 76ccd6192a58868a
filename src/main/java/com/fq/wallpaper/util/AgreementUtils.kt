package com.fq.wallpaper.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan

/** Agreement lines with a tappable link. */
object AgreementUtils {
    /** Returns whole with span over the first occurrence of target (whole as is when absent). */
    @JvmStatic
    fun createAgreementSpan(whole: String, target: String, span: ClickableSpan): SpannableString {
        val result = SpannableString(whole)
        val start = whole.indexOf(target)
        if (start >= 0) {
            result.setSpan(span, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }
}
