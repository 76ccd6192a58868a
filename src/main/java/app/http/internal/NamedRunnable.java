package app.http.internal;

import okhttp3.internal.Util;

/**
 * A {@link Runnable} that names the current thread after a formatted string while it runs,
 * restoring the previous name afterwards.
 */


public abstract class NamedRunnable implements Runnable {
    public final String name;

    public NamedRunnable(String format, Object... args) {
        // The name is formatted once at construction, not on each run.
        this.name = Util.format(format, args);
    }

    /**
     * Final so that subclasses override execute instead. The thread's previous name is restored
     * even if execute throws.
     */
    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    public abstract void execute();
}
