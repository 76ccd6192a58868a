/*
 * Holds a Future and, when D receives a non-null cause, cancels it if it has not yet finished; a
 * null cause leaves it alone.
 */
package app.concurrent;

import java.util.concurrent.Future;

import kotlinx.coroutines.q2;

import n8.k;
import n8.l;

public final class CancelFutureOnCompletion extends q2 {
    @k
    public final Future<?> future;
    public CancelFutureOnCompletion(@k Future<?> future) {
        this.future = future;
    }

    @Override
    public boolean C() {
        return false;
    }

    @Override
    public void D(@l Throwable cause) {
        if (cause != null) {
            if (!future.isDone()) { // trying to cancel incomplete future
                // Passing false means a task that is already running is not interrupted.
                future.cancel(false);
            }
        }
    }
}
