/*
 * Holds process-wide mutable network settings; the @JvmField fields appear to Java as plain static
 * fields.
 */
package app.http

object NetConfig {
    @JvmField
    var tokenErrorCode = 1001

    var codeNoNetwork = 43008
    var codeTimeout = 43009
    var codeServerBusy = 43010
    @JvmField
    var sortOrder = 1
    @JvmField
    var pageSize = 10
    @JvmField
    var appChannel: String = "0"

    @JvmField
    var cacheMode = 2
    var retryMode = 3

    // 最后一个错误代码
    @JvmField
    var lastErrorCode = 0

}
