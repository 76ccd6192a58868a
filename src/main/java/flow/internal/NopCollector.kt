/*
 * A collector whose emit accepts any value and drops it.
 */
package flow.internal

import kotlinx.coroutines.flow.FlowCollector

private object NopCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
