/*
 * On every getRunner call, sorts the delegate's runner in place with a Sorter built from the
 * comparator. Without caching, each call re-sorts whatever runner the delegate returns.
 */
package app.runner;

import java.util.Comparator;

import org.junit.runner.Request;
import org.junit.runner.Runner;

import org.junit.runner.manipulation.Sorter;

import org.junit.runner.Description;

public class SortingRunner extends Request {
    public final Comparator<Description> comparator;
    public final Request delegateRunner;

    public SortingRunner(Request delegate, Comparator<Description> comparator) {
        this.delegateRunner = delegate;
        this.comparator = comparator;
    }

    @Override // org.junit.runner.Request
    public Runner getRunner() {
        Runner runner = this.delegateRunner.getRunner();
        new Sorter(this.comparator).apply(runner);
        return runner;
    }
}
