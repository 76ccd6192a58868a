/*
 * Declares a holder for one HttpInternal implementation and a set of abstract hooks over OkHttp
 * types. The hooks cover lenient header parsing, applying a connection spec to a TLS socket,
 * reaching a response's cache, comparing addresses, reading a builder's response code, creating
 * calls and getting a connection's codec. Callers reach them through the static instance field,
 * which nothing in this class assigns.
 */
package app.http.internal;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.cache.InternalCache;
import okhttp3.internal.http.ExchangeCodec;

import javax.net.ssl.SSLSocket;

/**
 * Internal hooks shared by the HTTP client's classes.
 */


public abstract class HttpInternal {
    /**
     * Static and mutable, so every caller shares whichever implementation was stored last.
     */
    public static HttpInternal instance;

    public static void initialize() {
        // the client is created only for the side effects of its construction
        new OkHttpClient();
    }

    public abstract void addLenientLine(Headers.Builder builder, String line);

    public abstract void addLenientPair(Headers.Builder builder, String name, String value);

    public abstract void applyConnectionSpec(ConnectionSpec tlsConfiguration, SSLSocket sslSocket,
                                             boolean isFallback);

    public abstract InternalCache internalCache(Response response);

    public abstract void putCache(Response.Builder responseBuilder, InternalCache entry);

    public abstract boolean isEqualAddress(Address a, Address b);

    public abstract int code(Response.Builder responseBuilder);

    public abstract Call newCall(OkHttpClient client, Request originalRequest);

    public abstract ExchangeCodec codec(Connection connection);

}
