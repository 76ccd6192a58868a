/*
 * Receives the raw message that a page posts through NativeMessageInterface.
 */
package app.webbridge

interface JsCallback {
    fun onJsMessage(json: String?)
}
