/*
 * Resumes a stored continuation with a future-style outcome: apply hands a value and an exception
 * to resumeWithResult, which resumes with the value when the exception is null and with a failure
 * otherwise, doing nothing when cont is null.
 */
package app.concurrent;

import g6.g;

import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;

import k5.h2_2;

import kotlin.Result;
import kotlin.e;

import n8.l;

public final class ContinuationResumer<T> implements BiFunction {

    /**
     * Volatile so a write from another thread is visible; resumeWithResult copies it into a local
     * once, so the null check and the resume use the same reference.
     */
    @g
    @l
    public volatile u5.c<? super T> cont;


    public ContinuationResumer(@l u5.c<? super T> cont) {
        this.cont = cont;
    }

    public void resumeWithResult(@l T result, @l Throwable exception) {
        u5.c<? super T> cont = this.cont;
        if (cont == null) return;
        if (exception == null) {
            cont.resumeWith(Result.constructor_impl(result));
        } else {
            Throwable error = exception;
            // Unwrap CompletionException
            if (exception instanceof CompletionException) {
                CompletionException completionException = (CompletionException) exception;
                Throwable cause = completionException.getCause();
                if (cause != null) error = cause;
            }
            cont.resumeWith(Result.constructor_impl(e.a(error)));
        }
    }

    @Override
    public Object apply(Object result, Object exception) {
        resumeWithResult((T) result, (Throwable) exception);
        return h2_2.a;
    }
}
