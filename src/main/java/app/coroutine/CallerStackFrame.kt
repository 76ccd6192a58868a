/*
 * A coroutine stack frame that reports a fixed stack trace element and a given caller frame.
 */
package app.coroutine

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class CallerStackFrame(
    override val callerFrame: CoroutineStackFrame?,
    private val stackTraceElement: StackTraceElement
) : CoroutineStackFrame {
    override fun getStackTraceElement(): StackTraceElement = stackTraceElement
}
