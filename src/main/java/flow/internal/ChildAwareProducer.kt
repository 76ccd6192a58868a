/*
 * A producer coroutine that ignores a child failing with ChildCancelledException and cancels
 * itself for any other child failure.
 */
package flow.internal

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlin.coroutines.CoroutineContext

/**
 * 子协程以 [ChildCancelledException] 取消时，不取消该生产者协程本身。
 */
private class ChildAwareProducer<T>(
    parentContext: CoroutineContext,
    channel: Channel<T>
) : ProducerCoroutine<T>(parentContext, channel) {
    override fun childCancelled(cause: Throwable): Boolean {
        if (cause is ChildCancelledException)
            // Returning true reports the child's cancellation as handled, so this producer keeps
            // running.
            return true
        return cancelImpl(cause)
    }
}
