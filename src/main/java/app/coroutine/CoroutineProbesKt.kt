/*
 * Top-level hooks that forward coroutine create, resume and suspend events to
 * CoroutineProbeRegistry; probeCreated returns whatever continuation the registry gives back.
 */
package app.coroutine

import kotlin.coroutines.Continuation

fun <T> probeCreated(completion: Continuation<T>): Continuation<T> = CoroutineProbeRegistry.onCreated(completion)

fun probeResumed(completion: Continuation<*>) {
    CoroutineProbeRegistry.onResumed(completion)
}

fun probeSuspended(completion: Continuation<*>) {
    CoroutineProbeRegistry.onSuspended(completion)
}
