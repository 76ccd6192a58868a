/*
 * Builds java.util.concurrent.CancellationException instances that carry a cause. That class has
 * no constructor that takes a cause, so each helper creates the exception first and then attaches
 * the cause with initCause.
 */
package app.util.coroutine

@SinceKotlin("1.4")
public typealias CancellationException = java.util.concurrent.CancellationException

/**
 * Creates [CancellationException] with the specified [message] and attaches [cause] as the reason of cancellation.
 */
@SinceKotlin("1.4")
public fun createCancellationException(message: String?, cause: Throwable?): CancellationException {
    val exception = CancellationException(message)
    // initCause succeeds here because the message-only constructor leaves the cause unset, and it
    // may be called only once.
    exception.initCause(cause)
    return exception
}

/**
 * Creates [CancellationException] whose message is the text of [cause] (or null) and attaches [cause] to it.
 */
@SinceKotlin("1.4")
public fun cancellationOf(cause: Throwable?): CancellationException =
    CancellationException(cause?.toString()).also { it.initCause(cause) }
