package app.verify;

import java.util.List;

import org.mockito.invocation.Invocation;

public class InvocationSourceImpl implements InvocationSource {
    public final List<Invocation> invocations;
    public final InvocationListener listener;
    public final gb.d_2 target;

    public InvocationSourceImpl(InvocationListener listener, List<Invocation> invocations, gb.d_2 target) {
        this.listener = listener;
        this.invocations = invocations;
        this.target = target;
    }

    @Override // app.verify.InvocationSource
    public gb.d_2 getTarget() {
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
