/*
 * Thread-safe cache that maps a resource, data and transcode class triple to a list of classes.
 * Lookups reuse one pooled key object so that each call need not allocate one, while stored
 * entries always get a fresh key.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class ClassListCache {

    public final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    public void clear() {
        synchronized (cache) {
            cache.clear();
        }
    }

    @Nullable
    public List<Class<?>> get(@NonNull Class<?> resourceClass, @NonNull Class<?> dataClass,
                              @NonNull Class<?> transcodeClass) {

        // Taking the pooled key with getAndSet(null) means a concurrent caller finds null and
        // builds its own key, instead of changing this one in the middle of a lookup.
        MultiClassKey key = keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(resourceClass, dataClass, transcodeClass);
        } else {
            key.set(resourceClass, dataClass, transcodeClass);
        }

        List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        // The key returns to the pool only after the map read; put never stores this mutable key,
        // so reusing it cannot alter a stored entry.
        keyRef.set(key);
        return result;
    }

    public void put(@NonNull Class<?> resourceClass, @NonNull Class<?> dataClass,
                    @NonNull Class<?> transcodeClass, @NonNull List<Class<?>> decoderClasses) {
        synchronized (cache) {
            cache.put(new MultiClassKey(resourceClass, dataClass, transcodeClass), decoderClasses);
        }
    }

}
