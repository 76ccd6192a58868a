/*
 * Read-only view of recorded invocations and the target they are checked against, with getMatcher
 * kept but deprecated.
 */
package app.verify;

import java.util.List;

import org.mockito.internal.invocation.InvocationMatcher;
import org.mockito.invocation.Invocation;

public interface InvocationRecord {
    List<Invocation> getInvocations();

    @Deprecated
    InvocationMatcher getMatcher();

    org.mockito.invocation.MatchableInvocation getTarget();
}
