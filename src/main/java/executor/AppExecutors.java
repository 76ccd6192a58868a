/*
 * The default constructor builds a single disk thread, a three-thread network pool and a
 * main-thread executor. The three-argument constructor lets callers supply their own executors,
 * and the getters return whatever was given.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.fq.common.util.NamedThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's shared executors: one thread for disk and database work, a small pool for network
 * work, and the main thread.
 */
public class AppExecutors {

    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor mainThread;

    public AppExecutors() {
        // The single disk thread runs disk and database tasks one at a time, in the order they are
        // submitted.
        this(Executors.newSingleThreadExecutor(new NamedThreadFactory("disk")),
                Executors.newFixedThreadPool(3, new NamedThreadFactory("net")),
                new MainThreadExecutor());
    }

    public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        /**
         * The handler is bound to the main looper, so posted tasks run on the UI thread after
         * messages already queued, never inline.
         */
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mainThreadHandler.post(command);
        }
    }
}
