package app.runner;

import java.util.Comparator;

import k9.g;
import k9.i_2;

import l9.h;

import org.junit.runner.Description;

public class SortingRunner extends g {
    public final Comparator<Description> comparator;
    public final g delegateRunner;

    public SortingRunner(g delegate, Comparator<Description> comparator) {
        this.delegateRunner = delegate;
        this.comparator = comparator;
    }

    @Override // k9.g
    public i_2 getRunner() {
        i_2 runner = this.delegateRunner.getRunner();
        new h(this.comparator).b(runner);
        return runner;
    }
}
