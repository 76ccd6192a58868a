/*
 * A factory turns a lambda into an AutoCloseable, noOp does nothing, and use runs a block on its
 * receiver and then closes it in every case.
 */
package app.util2

@SinceKotlin("2.0")
inline fun AutoCloseable(crossinline closeAction: () -> Unit): AutoCloseable = object : AutoCloseable {
    override fun close() {
        closeAction()
    }
}

@SinceKotlin("2.0")
fun noOp() {}

@SinceKotlin("1.2")
public inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        this.closeFinally(exception)
    }
}

@SinceKotlin("1.2")
@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // If the block already threw, a failure in close is attached to that exception as
            // suppressed, so the block's exception is the one that propagates.
            cause.addSuppressed(closeException)
        }
}
