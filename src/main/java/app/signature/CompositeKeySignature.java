/*
 * Keys a cache entry on a string, a timestamp and a generation number. All three feed the digest
 * and must match for equality.
 */
package app.signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 由字符串、时间戳和整数组合而成的键
 */
public class CompositeKeySignature implements Key {
    @NonNull
    public final String key;
    public final long timestamp;
    public final int generation;

    public CompositeKeySignature(@Nullable String key, long timestamp, int generation) {
        // A null key is replaced by an empty string, so key is never null and null input compares
        // equal to empty input.
        this.key = null == key ? "" : key;
        this.timestamp = timestamp;
        this.generation = generation;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Twelve bytes go in first: eight for the big-endian timestamp, then four for generation.
        // The key's bytes in Key.CHARSET follow.
        messageDigest.update(
                ByteBuffer.allocate(Long.SIZE / Byte.SIZE + Integer.SIZE / Byte.SIZE)
                        .putLong(timestamp)
                        .putInt(generation)
                        .array());
        messageDigest.update(key.getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared instead of using instanceof, so a subclass instance never equals a
        // plain CompositeKeySignature.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CompositeKeySignature that = (CompositeKeySignature) o;

        if (timestamp != that.timestamp) {
            return false;
        }

        if (generation != that.generation) {
            return false;
        }

        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        // The long is folded to an int by XORing its high and low halves, as Long.hashCode does.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + generation;
        return result;
    }
}
