/*
 * Wraps any object as a key. The digest is built from its toString bytes in Key.CHARSET, while
 * equals and hashCode delegate to the object itself.
 */
package app.signature;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * 使用Object.toString()更新摘要
 */
public final class ObjectKeySignature implements Key {
    public final Object object;

    public ObjectKeySignature(@NonNull Object object) {
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKeySignature) {
            ObjectKeySignature other = (ObjectKeySignature) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only toString reaches the digest, so any state it omits does not affect the disk key.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{"
                + "object="
                + object
                + '}';
    }
}
