package app.runner;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import k9.g;
import k9.i_2;

public abstract class CachingRunner extends g {
    public final Lock lock = new ReentrantLock();
    public volatile i_2 runner;

    public abstract i_2 createRunner();

    public CachingRunner() {
    }

    // Creates the runner once, on first use, under the lock.
    @Override // k9.g
    public final i_2 getRunner() {
        if (runner == null) {
            lock.lock();
            try {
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
