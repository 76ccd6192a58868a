/*
 * Builds a SpannableString from text and styles the first occurrence of a keyword, either making
 * it clickable with a given span or giving it a color. Empty text, an empty keyword or a keyword
 * that is not found all return the text unstyled.
 */
package app.wallpaper.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

/**
 * 通用的关键字点击链接辅助类
 */
object KeywordSpanHelper {

    fun createClickableKeywordSpan(text: String, keyword: String, clickableSpan: ClickableSpan): SpannableString {
        val ss = SpannableString(text)
        if (text.isNotEmpty() && keyword.isNotEmpty()) {
            // indexOf finds only the first match, so later occurrences stay plain; keyword "ab" in
            // "ab ab" is styled from 0 to 2.
            val startIndex = text.indexOf(keyword)
            if (startIndex < 0) return ss
            val endIndex = startIndex + keyword.length
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
            ss.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    fun createColoredKeywordSpan(text: String, keyword: String, color: Int): SpannableString {
        val ss = SpannableString(text)
        if (text.isNotEmpty() && keyword.isNotEmpty()) {
            val startIndex = text.indexOf(keyword)
            if (startIndex < 0) return ss
            val endIndex = startIndex + keyword.length
            // Each call makes a new color span.
            ss.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }
}
