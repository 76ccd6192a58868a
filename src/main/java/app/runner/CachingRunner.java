/*
 * Caches the Runner built by createRunner, so every getRunner call on one Request returns the same
 * instance.
 */
package app.runner;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.runner.Request;
import org.junit.runner.Runner;

public abstract class CachingRunner extends Request {
    public final Lock lock = new ReentrantLock();
    /**
     * Volatile so a thread that skips the lock still sees a fully built runner.
     */
    public volatile Runner runner;

    public abstract Runner createRunner();

    public CachingRunner() {
    }

    // Creates the runner once, on first use, under the lock.
    @Override // org.junit.runner.Request
    public final Runner getRunner() {
        if (runner == null) {
            lock.lock();
            try {
                // A thread that waited on the lock finds the runner already built. If createRunner
                // throws, runner stays null and the next call tries again.
                if (runner == null) {
                    runner = createRunner();
                }
            } finally {
                lock.unlock();
            }
        }
        return runner;
    }
}
