/*
 * Supplies one shared key that adds no bytes to a digest. Callers reach it through INSTANCE or
 * getInstance.
 */
package app.signature;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * 用空摘要更新
 */
public final class EmptySignature implements Key {
    /**
     * equals is not overridden, so this instance matches only itself.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
