/*
 * Produces one version-based key per package name and caches it for the process.
 * getCachedSignature builds a key through createSignature only when the concurrent map misses.
 * createSignature reads the package's versionCode through PackageManager and wraps it, as a
 * string, in an ObjectKeySignature.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 使用此应用程序的当前 <code>versionCode</code> 更新摘要。
 */
public final class VersionSignatures {
    public static final String TAG = "AppVersionSignature";
    /**
     * Keyed by package name, and entries stay until clearCache is called.
     */
    public static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    @Nullable
    public static PackageInfo findPackageInfo(@NonNull Context context) {
        try {
            return context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0 /* flags */);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
            return null;
        }
    }

    @NonNull
    public static String versionOf(@Nullable PackageInfo info) {
        // With no package info a random UUID string is used instead, giving a key that matches
        // none built earlier. Once cached, it stays for the process.
        return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static Key getCachedSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key result = signatureCache.get(packageName);
        if (result == null) {
            result = createSignature(context);
            // Two threads may both miss and build keys. putIfAbsent keeps only the first one
            // stored, and the other thread adopts it, so every caller gets the same instance.
            Key toStore = signatureCache.putIfAbsent(packageName, result);
            if (toStore != null) {
                result = toStore;
            }
        }
        return result;
    }

    @NonNull
    public static Key createSignature(@NonNull Context context) {
        PackageInfo info = findPackageInfo(context);
        String versionCode = versionOf(info);
        return new ObjectKeySignature(versionCode);
    }

    @VisibleForTesting
    public static void clearCache() {
        signatureCache.clear();
    }
}
