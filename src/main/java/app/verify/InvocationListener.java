/*
 * Contract for testing whether an invocation matches and being told when one is used.
 */
package app.verify;

import org.mockito.invocation.Invocation;

public interface InvocationListener {
    void onInvocationUsed(Invocation invocation);

    boolean matches(Invocation invocation);
}
