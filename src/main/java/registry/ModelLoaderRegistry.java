/*
 * Ordered list of model loaders keyed by the class each one handles. Lookups return the first
 * loader whose class is the requested class or a supertype of it.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import load.ModelLoader;

public class ModelLoaderRegistry {

    public final List<Entry<?>> encoders = new ArrayList<>();

    public synchronized <T> void append(@NonNull Class<T> dataClass, @NonNull ModelLoader<T> encoder) {
        encoders.add(new Entry<>(dataClass, encoder));
    }

    @Nullable
    public synchronized <T> ModelLoader<T> get(@NonNull Class<T> dataClass) {
        // First match wins, so prepend outranks append. Example: if an Object loader is appended
        // before a String loader, a String lookup gets the Object loader.
        for (Entry<?> entry : encoders) {
            if (entry.handles(dataClass)) {
                return (ModelLoader<T>) entry.encoder;
            }
        }
        // Null when no registered class is assignable from the requested one.
        return null;
    }

    public synchronized <T> void prepend(@NonNull Class<T> dataClass, @NonNull ModelLoader<T> encoder) {
        encoders.add(0, new Entry<>(dataClass, encoder));
    }

    public static final class Entry<T> {
        public final Class<T> handledClass;
        public final ModelLoader<T> encoder;

        public Entry(@NonNull Class<T> handledClass, @NonNull ModelLoader<T> encoder) {
            this.handledClass = handledClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClass) {
            return handledClass.isAssignableFrom(dataClass);
        }
    }
}
