/*
 * Completes a CompletableFuture from the coroutine side: B1 completes it with a value and A1
 * completes it exceptionally with the cause. As a BiFunction, apply forwards to handleResult,
 * which ignores both of its arguments and calls l2_2.a_2.b with this object, then apply returns
 * h2_2.a.
 */
package app.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import k5.h2_2;

import kotlinx.coroutines.l2_2;

import n8.k;
import n8.l;

public final class CompletableFutureContinuation<T> extends kotlinx.coroutines.a_2<T> implements BiFunction {
    @k
    public final CompletableFuture<T> future;

    public CompletableFutureContinuation(@k kotlin.coroutines.d_2 parentContext, @k CompletableFuture<T> future) {
        super(parentContext, true, true);
        this.future = future;
    }

    @Override
    public void A1(@k Throwable cause, boolean handled) {
        future.completeExceptionally(cause);
    }

    @Override
    public void B1(T value) {
        future.complete(value);
    }

    public void handleResult(@l T result, @l Throwable exception) {
        l2_2.a_2.b(this, null, 1, null);
    }


    @Override
    public Object apply(Object result, Object exception) {
        handleResult((T) result, (Throwable) exception);
        return h2_2.a;
    }
}
