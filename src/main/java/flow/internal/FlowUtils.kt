/*
 * checkIndex returns a counter unchanged but throws once it has wrapped negative;
 * rethrowIfNotOwner rethrows any abort not raised by the given collector.
 */
package flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal object FlowUtils {
    fun checkIndex(index: Int): Int {
        if (index < 0) throw ArithmeticException("Index overflow has happened")
        return index
    }

    fun rethrowIfNotOwner(e: AbortFlowException, owner: FlowCollector<*>) {
        if (e.owner !== owner) throw e
    }
}
