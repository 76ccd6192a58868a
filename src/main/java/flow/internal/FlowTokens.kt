/*
 * Shared singleton marker symbols; JvmField exposes each one as a static field with no getter.
 */
package flow.internal

import kotlinx.coroutines.internal.Symbol

/**
 * Flow 操作符内部使用的标记值。
 */
object FlowTokens {
    @JvmField
    val NULL_TOKEN = Symbol("NULL")
    @JvmField
    val UNINITIALIZED_TOKEN = Symbol("UNINITIALIZED")
    @JvmField
    val DONE_TOKEN = Symbol("DONE")
}
