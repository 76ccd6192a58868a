package app.http.internal;

import com.calnelor.ykhttp.okhttp3.a0_2;
import com.calnelor.ykhttp.okhttp3.a_2;
import com.calnelor.ykhttp.okhttp3.f;
import com.calnelor.ykhttp.okhttp3.f0_2;
import com.calnelor.ykhttp.okhttp3.i0_2;
import com.calnelor.ykhttp.okhttp3.k0_2;
import com.calnelor.ykhttp.okhttp3.m;
import com.calnelor.ykhttp.okhttp3.n_2;

import javax.net.ssl.SSLSocket;

import connection.CacheEntry;
import connection.ConnectionCodec;

/**
 * Internal hooks shared by the HTTP client's classes.
 */


public abstract class HttpInternal {
    /**
     * The shared hook object, null until it is assigned.
     */
    public static HttpInternal instance;

    /**
     * Call this before reading instance. Every call constructs another client.
     */
    public static void initialize() {
        // the client is created only for the side effects of its construction
        new f0_2();
    }

    public abstract void addLenientLine(a0_2.a_2 builder, String line);

    public abstract void addLenientPair(a0_2.a_2 builder, String name, String value);

    public abstract void applyConnectionSpec(n_2 tlsConfiguration, SSLSocket sslSocket,
                                             boolean isFallback);

    public abstract CacheEntry internalCache(k0_2 response);

    public abstract void putCache(k0_2.a_2 responseBuilder, CacheEntry entry);

    public abstract boolean isEqualAddress(a_2 a, a_2 b);

    public abstract int code(k0_2.a_2 responseBuilder);

    public abstract f newCall(f0_2 client, i0_2 originalRequest);

    public abstract ConnectionCodec codec(m connection);

}
