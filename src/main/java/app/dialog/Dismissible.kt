/*
 * Declares a single dismiss() contract for objects that can be closed.
 */
package app.dialog

interface Dismissible {
    fun dismiss()
}
