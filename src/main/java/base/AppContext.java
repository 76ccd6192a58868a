package base;

import android.app.Application;
import android.content.Context;

import executor.AppExecutors;

/**
 * The application base class: holds the running application for code that has no context of its
 * own, the shared executors, and the hooks the app overrides (server address, login expiry).
 */
public abstract class AppContext extends Application {

    private static AppContext instance;

    private AppExecutors appExecutors;

    /** True while the app's process is in the foreground (kept by the process lifecycle observer). */
    public boolean isForeground = false;

    public AppContext() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The running application. */
    public static AppContext getAppContext() {
        return instance;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext getLibInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public synchronized AppExecutors getAppExecutors() {
        if (appExecutors == null) {
            appExecutors = new AppExecutors();
        }
        return appExecutors;
    }

    /** The server's base address, for the HTTP clients. */
    public abstract String getBaseUrl();

    /** Called when the server reports that the login has expired. */
    public void onLoginExpired() {
    }
}
