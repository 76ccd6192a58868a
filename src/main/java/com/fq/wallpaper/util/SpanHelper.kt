/*
 * Builds a SpannableString and applies either a ClickableSpan or a ForegroundColorSpan over the
 * first match of a substring. Both methods follow the same steps.
 */
package com.fq.wallpaper.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

object SpanHelper {

    fun createClickableSpan(text: String, spanText: String, clickableSpan: ClickableSpan): SpannableString {
        val spannableString = SpannableString(text)
        // An empty text, an empty spanText or no match returns the text without a span.
        if (text.isEmpty()) {
            return spannableString
        }
        if (spanText.isEmpty()) {
            return spannableString
        }
        // indexOf is case-sensitive and finds only the first occurrence. In "Read the terms and
        // terms" with spanText "terms", the span covers 9 to 14.
        val startIndex = text.indexOf(spanText)
        if (startIndex < 0) {
            return spannableString
        }
        val endIndex = startIndex + spanText.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    fun createColorSpan(text: String, spanText: String, color: Int): SpannableString {
        val spannableString = SpannableString(text)
        if (text.isEmpty()) {
            return spannableString
        }
        if (spanText.isEmpty()) {
            return spannableString
        }
        val startIndex = text.indexOf(spanText)
        if (startIndex < 0) {
            return spannableString
        }
        val endIndex = startIndex + spanText.length
        // A new ForegroundColorSpan is built for each call, and the matching rules are the same as
        // in createClickableSpan.
        spannableString.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

}
