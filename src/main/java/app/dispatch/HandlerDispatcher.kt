/*
 * A sealed main-thread coroutine dispatcher that also implements Delay; timeout scheduling and
 * delay pass straight through to the inherited Delay defaults.
 */
package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
sealed class HandlerDispatcher : MainCoroutineDispatcher(), Delay {

    /**
     * Narrowed so the immediate variant is itself a HandlerDispatcher.
     */
    abstract override val immediate: HandlerDispatcher

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        return super.invokeOnTimeout(timeMillis, block, context)
    }

    @Suppress("DEPRECATION_ERROR")
    override suspend fun delay(time: Long) {
        super.delay(time)
    }
}
