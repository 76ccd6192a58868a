package app.runner;

import k9.g;
import k9.i_2;

import org.junit.runner.manipulation.NoTestsRemainException;

public final class FilterRunner extends g {
    public final g delegateRunner;
    public final l9.b_2 filter;

    public FilterRunner(g delegate, l9.b_2 filter) {
        this.delegateRunner = delegate;
        this.filter = filter;
    }

    @Override // k9.g
    public i_2 getRunner() {
        try {
            i_2 runner = this.delegateRunner.getRunner();
            this.filter.apply(runner);
            return runner;
        } catch (NoTestsRemainException e) {
            return new e9.b_2(l9.b_2.class, new Exception(String.format("No tests found matching %s from %s", this.filter.describe(), this.delegateRunner.toString())));
        }
    }
}
