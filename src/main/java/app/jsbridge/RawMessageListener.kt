/*
 * Receives every raw message from RawMessageBridge, unparsed and possibly null.
 */
package app.jsbridge

interface RawMessageListener {
    fun onRawMessage(message: String?)
}
