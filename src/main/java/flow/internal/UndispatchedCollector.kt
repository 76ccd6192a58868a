/*
 * Runs each downstream emit directly in emitContext, reusing state and a lambda that are built
 * once per collector rather than once per value.
 */
package flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

/**
 * 在 [emitContext] 中不经调度地向下游发射值；线程上下文状态在创建时预先计算。
 */
private class UndispatchedCollector<T>(
    private val downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext
) : FlowCollector<T> {
    private val contextState = threadContextElements(emitContext)
    /**
     * Allocated once and reused for every emit.
     */
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }
    override suspend fun emit(value: T) {
        withContextUndispatched(emitContext, value, contextState, emitRef)
    }
}
