/*
 * Applies a JUnit Filter to the delegate's runner on every getRunner call; nothing is cached.
 */
package app.runner;

import org.junit.runner.Request;
import org.junit.runner.Runner;

import org.junit.runner.manipulation.NoTestsRemainException;

public final class FilterRunner extends Request {
    public final Request delegateRunner;
    public final org.junit.runner.manipulation.Filter filter;

    public FilterRunner(Request delegate, org.junit.runner.manipulation.Filter filter) {
        this.delegateRunner = delegate;
        this.filter = filter;
    }

    @Override // org.junit.runner.Request
    public Runner getRunner() {
        try {
            Runner runner = this.delegateRunner.getRunner();
            this.filter.apply(runner);
            return runner;
        } catch (NoTestsRemainException e) {
            return new org.junit.internal.runners.ErrorReportingRunner(org.junit.runner.manipulation.Filter.class, new Exception(String.format("No tests found matching %s from %s", this.filter.describe(), this.delegateRunner.toString())));
        }
    }
}
