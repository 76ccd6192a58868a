/*
 * Hides or shows the soft keyboard for a view through the system input method manager; both calls
 * do nothing when the view or its context is null.
 */
package app.wallpaper.util

import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view?.context == null) return
        val imm = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(view: View?) {
        if (view?.context == null) return
        val imm = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        // The show request is posted to the view 200 ms after focus is requested, not issued at
        // once.
        view.postDelayed({ imm.showSoftInput(view, InputMethodManager.SHOW_FORCED) }, 200)
    }
}
