/*
 * Groups recorded invocations, a matchable target and an InvocationListener.
 */
package app.verify;

import java.util.List;

import org.mockito.invocation.Invocation;

public interface InvocationSource {
    List<Invocation> getInvocations();

    InvocationListener getListener();

    org.mockito.invocation.MatchableInvocation getTarget();
}
