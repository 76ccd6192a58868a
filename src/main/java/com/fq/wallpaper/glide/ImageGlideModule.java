/*
 * Configures Glide for the app: it sizes the disk and memory caches and sends URL image loads
 * through OkHttp. The trustManager field is built once from the platform trust store when the
 * module is created. createOkHttpClient shares it with the socket factory and adds the platform's
 * default hostname verifier.
 */
package com.fq.wallpaper.glide;

import android.content.Context;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;

@GlideModule
public class ImageGlideModule extends AppGlideModule {
    /**
     * Built during construction; if no X509 trust manager is found, creating the module fails with
     * the exception from createSystemTrustManager.
     */
    public X509TrustManager trustManager = createSystemTrustManager();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // Stored in a folder named imgcache in the app's internal cache directory, capped at
        // 104857600 bytes (100 MiB).
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "imgcache", 104857600));
        // Glide's calculator sizes the cache to about two screens of full-size bitmaps, within its
        // limits on available memory.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2f)
                .build();
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        // Replaces the existing GlideUrl-to-InputStream loader instead of adding one, so network
        // URL loads go through OkHttp.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }

    // The platform's default trust manager, so server certificates are verified.
    private static X509TrustManager createSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default certificate
            // authorities.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("No default X509TrustManager");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    public final OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder okBuilder = new OkHttpClient().newBuilder();
        // OkHttp uses this trust manager to check certificate chains, so it must match the one the
        // socket factory was initialised with, as it does here.
        okBuilder.sslSocketFactory(createSslSocketFactory(), trustManager);
        okBuilder.hostnameVerifier(createHostnameVerifier());
        return okBuilder.build();
    }

    public final HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public final TrustManager[] createTrustManagers() {
        return new TrustManager[]{trustManager};
    }

    public final SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            // No key managers are given, so no client certificate is offered, and the shared trust
            // manager is the only one.
            sc.init(null, createTrustManagers(), new SecureRandom());
            return sc.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
