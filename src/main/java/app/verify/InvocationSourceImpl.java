/*
 * Plain InvocationSource whose final fields hold exactly the references given to the constructor.
 */
package app.verify;

import java.util.List;

import org.mockito.invocation.Invocation;

public class InvocationSourceImpl implements InvocationSource {
    public final List<Invocation> invocations;
    public final InvocationListener listener;
    public final org.mockito.invocation.MatchableInvocation target;

    /**
     * Arguments come in the order listener, invocations, target. The list is stored by reference
     * and not copied, so later changes to it show through getInvocations.
     */
    public InvocationSourceImpl(InvocationListener listener, List<Invocation> invocations, org.mockito.invocation.MatchableInvocation target) {
        this.listener = listener;
        this.invocations = invocations;
        this.target = target;
    }

    @Override // app.verify.InvocationSource
    public org.mockito.invocation.MatchableInvocation getTarget() {
        return this.target;
    }

    @Override // app.verify.InvocationSource
    public List<Invocation> getInvocations() {
        return this.invocations;
    }

    @Override // app.verify.InvocationSource
    public InvocationListener getListener() {
        return this.listener;
    }
}
