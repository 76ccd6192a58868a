package app.runner;

import a9.h;

import k9.i_2;

import o9.g;

public class SafeClassRunner extends CachingRunner {

    public final Class<?> targetClass;

    public final boolean ignoreEnabled;

    public SafeClassRunner(Class<?> cls, boolean ignoreEnabled) {
        this.targetClass = cls;
        this.ignoreEnabled = ignoreEnabled;
    }

    @Override
    public i_2 createRunner() {
        return new SafeSuiteBuilder().safeRunnerForClass(targetClass);
    }

    public class SafeSuiteBuilder extends a9.a_2 {
        @Override
        public g suiteMethodBuilder() {
            return new FilteringBuilder();
        }
    }

    public class FilteringBuilder extends h {
        @Override
        public i_2 runnerForClass(Class<?> testClass) throws Throwable {
            if (testClass == targetClass && !ignoreEnabled) {
                return null;
            }
            return super.runnerForClass(testClass);
        }
    }

    public SafeClassRunner(Class<?> cls) {
        this(cls, true);
    }
}
