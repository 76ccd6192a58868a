package app.verify;

import java.util.List;

import org.mockito.invocation.Invocation;

public interface InvocationSource {
    List<Invocation> getInvocations();

    InvocationListener getListener();

    gb.d_2 getTarget();
}
