/*
 * Shows or hides the soft keyboard for a given view through InputMethodManager. A null view, or a
 * view with no context, is ignored.
 */
package com.fq.wallpaper.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(v: View?) {
        if (v != null && v.context != null) {
            val inputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the view's window token, so any view in the window can close the keyboard
            // there.
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    @JvmStatic
    fun showKeyboard(v: View?) {
        if (v != null && v.context != null) {
            val inputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is requested at once, but showSoftInput is posted on the view and runs 200 ms
            // later with SHOW_FORCED.
            v.requestFocus()
            v.postDelayed(Runnable {
                inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED)
            }, 200)
        }
    }

}
