/*
 * Reorders the delegate's runner with an Ordering just once, through CachingRunner, so later
 * getRunner calls reuse the ordered runner.
 */
package app.runner;

import org.junit.runner.Request;
import org.junit.runner.Runner;

import org.junit.runner.manipulation.Ordering;

import org.junit.runner.manipulation.InvalidOrderingException;

public class OrderingRunner extends CachingRunner {
    public final Request delegateRunner;
    public final Ordering ordering;

    public OrderingRunner(Request delegate, Ordering ordering) {
        this.delegateRunner = delegate;
        this.ordering = ordering;
    }

    @Override // app.runner.CachingRunner
    public Runner createRunner() {
        Runner runner = this.delegateRunner.getRunner();
        try {
            this.ordering.apply(runner);
            return runner;
        } catch (InvalidOrderingException e) {
            return new org.junit.internal.runners.ErrorReportingRunner(this.ordering.getClass(), e);
        }
    }
}
