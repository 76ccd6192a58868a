/*
 * A do-nothing continuation with an empty context; resuming it with any value or exception
 * discards the result.
 */
package flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal object EmptyContinuation : Continuation<Any?> {
    override val context: CoroutineContext = EmptyCoroutineContext
    override fun resumeWith(result: Result<Any?>) {
        // 什么都不做
    }
}
