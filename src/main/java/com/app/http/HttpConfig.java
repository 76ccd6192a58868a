/*
 * Holds shared HTTP settings and result codes as static fields behind a single INSTANCE. Fields
 * marked @JvmField are read directly; the four codes without it go through instance getters and
 * setters, which still change the static field, so a change is seen by every caller in the
 * process.
 */
package com.app.http;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

public final class HttpConfig {


    @NotNull
    public static final HttpConfig INSTANCE = new HttpConfig();

    @JvmField
    public static int defaultState = 0;

    @JvmField
    public static int errorCode = 1001;

    @JvmField
    public static int loadingState = 1;

    public static int networkError = 43008;

    public static int serverError = 43010;

    @JvmField
    public static int pageSize = 2;

    public static int successCode = 3;

    public static int timeoutError = 43009;

    @JvmField
    @NotNull
    public static String defaultValue = "0";

    @JvmField
    public static int maxRetries = 10;

    public final int getSuccessCode() {
        return successCode;
    }

    public final int getNetworkError() {
        return networkError;
    }

    public final int getServerError() {
        return serverError;
    }

    public final int getTimeoutError() {
        return timeoutError;
    }


    /**
     * Writing a static field through this means any HttpConfig instance, not only INSTANCE,
     * changes the shared value.
     */
    public final void setSuccessCode(int successCode) {
        this.successCode = successCode;
    }

    public final void setNetworkError(int networkError) {
        this.networkError = networkError;
    }

    public final void setServerError(int serverError) {
        this.serverError = serverError;
    }

    public final void setTimeoutError(int timeoutError) {
        this.timeoutError = timeoutError;
    }
}
