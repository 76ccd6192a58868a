/*
 * Builds Handler-backed coroutine dispatchers and a suspend function that waits for the next
 * frame. createHandler picks an asynchronous Handler where the platform allows it, and the hidden
 * Main value wraps one on the main looper. On its first use awaitFrame fetches the Choreographer
 * on the main thread and caches it in a volatile field, and later calls use it directly.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

const val MAX_DELAY = Long.MAX_VALUE / 2

@JvmField
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Use Dispatchers.Main instead")
val Main: HandlerDispatcher? =
    try {
        HandlerContext(createHandler(Looper.getMainLooper(), true))
    } catch (e: Throwable) {
        null
    }

@VisibleForTesting
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            return method.invoke(null, looper) as Handler
        } else {
            // Older platforms only expose the async flag through a hidden constructor
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                return constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {}
        }
    }
    return Handler(looper)
}

@Volatile
private var choreographer: Choreographer? = null

/**
 * Suspends until the next frame and returns its frame time.
 */
suspend fun awaitFrame(): Long {
    return choreographer?.let {
        suspendCancellableCoroutine { cont ->
            postFrame(it, cont)
        }
    } ?: suspendCancellableCoroutine { cont ->
        Dispatchers.Main.dispatch(EmptyCoroutineContext, Runnable {
            obtainChoreographerAndPostFrame(cont)
        })
    }
}

fun obtainChoreographerAndPostFrame(cont: CancellableContinuation<Long>) {
    var current = choreographer
    if (current == null) {
        current = Choreographer.getInstance()!!
        choreographer = current
    }
    postFrame(current, cont)
}

@JvmName("from")
@JvmOverloads
fun Handler.toHandlerDispatcher(name: String? = null): HandlerDispatcher = HandlerContext(this, name)

fun postFrame(choreographer: Choreographer, cont: CancellableContinuation<Long>) {
    choreographer.postFrameCallback { frameTime ->
        with(cont) { Dispatchers.Main.resumeUndispatched(frameTime) }
    }
}
