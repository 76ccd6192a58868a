/*
 * Builds the runner for one class with JUnit's default builders, through safeRunnerForClass, which
 * turns a building error into an error runner. FilteringBuilder replaces the suite-method step.
 * With ignoreEnabled false it returns null for the target class, so that class's suite() method is
 * skipped and the next builder is tried. Other classes still go through SuiteMethodBuilder.
 */
package app.runner;

import org.junit.internal.builders.SuiteMethodBuilder;

import org.junit.runner.Runner;

import org.junit.runners.model.RunnerBuilder;

public class SafeClassRunner extends CachingRunner {

    public final Class<?> targetClass;

    public final boolean ignoreEnabled;

    public SafeClassRunner(Class<?> cls, boolean ignoreEnabled) {
        this.targetClass = cls;
        this.ignoreEnabled = ignoreEnabled;
    }

    @Override
    public Runner createRunner() {
        return new SafeSuiteBuilder().safeRunnerForClass(targetClass);
    }

    public class SafeSuiteBuilder extends org.junit.internal.builders.AllDefaultPossibilitiesBuilder {
        @Override
        public RunnerBuilder suiteMethodBuilder() {
            return new FilteringBuilder();
        }
    }

    public class FilteringBuilder extends SuiteMethodBuilder {
        @Override
        public Runner runnerForClass(Class<?> testClass) throws Throwable {
            if (testClass == targetClass && !ignoreEnabled) {
                return null;
            }
            return super.runnerForClass(testClass);
        }
    }

    /**
     * Sets ignoreEnabled to true, so suite methods stay in use for every class.
     */
    public SafeClassRunner(Class<?> cls) {
        this(cls, true);
    }
}
