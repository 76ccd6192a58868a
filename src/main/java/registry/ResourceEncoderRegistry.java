/*
 * Ordered registry of encoders by resource class. It answers with the first encoder whose class is
 * the requested class or a supertype of it, and prepend inserts with top priority.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

public class ResourceEncoderRegistry {

    public final List<Entry<?>> encoders = new ArrayList<>();

    public synchronized <Z> void add(@NonNull Class<Z> resourceClass, @NonNull Encoder<Z> encoder) {
        encoders.add(new Entry<>(resourceClass, encoder));
    }

    @Nullable
    public synchronized <Z> Encoder<Z> get(@NonNull Class<Z> resourceClass) {
        // Scans in list order and returns the first match, so an earlier broad entry such as
        // Object hides later encoders for subtypes; null means none applies.
        int size = encoders.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry = encoders.get(i);
            if (entry.handles(resourceClass)) {
                return (Encoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    public synchronized <Z> void prepend(@NonNull Class<Z> resourceClass, @NonNull Encoder<Z> encoder) {
        encoders.add(0, new Entry<>(resourceClass, encoder));
    }

    public static final class Entry<T> {
        public final Class<T> handledClass;
        public final Encoder<T> encoder;

        public Entry(@NonNull Class<T> handledClass, @NonNull Encoder<T> encoder) {
            this.handledClass = handledClass;
            this.encoder = encoder;
        }

        /**
         * True when the resource is the handled class or a subclass of it.
         */
        public boolean handles(@NonNull Class<?> resourceClass) {
            return handledClass.isAssignableFrom(resourceClass);
        }
    }
}
