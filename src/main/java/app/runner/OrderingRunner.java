package app.runner;

import k9.g;
import k9.i_2;

import l9.f;

import org.junit.runner.manipulation.InvalidOrderingException;

public class OrderingRunner extends CachingRunner {
    public final g delegateRunner;
    public final f ordering;

    public OrderingRunner(g delegate, f ordering) {
        this.delegateRunner = delegate;
        this.ordering = ordering;
    }

    @Override // app.runner.CachingRunner
    public i_2 createRunner() {
        i_2 runner = this.delegateRunner.getRunner();
        try {
            this.ordering.b(runner);
            return runner;
        } catch (InvalidOrderingException e) {
            return new e9.b_2(this.ordering.getClass(), e);
        }
    }
}
