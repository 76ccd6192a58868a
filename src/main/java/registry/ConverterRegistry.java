/*
 * Keeps converters in named buckets. Lookups walk the buckets in bucketPriorityList order, and
 * each bucket's entries in list order. Every method synchronizes on the registry, so an append or
 * a reorder cannot interleave with a lookup.
 */
package registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import load.Converter;

public class ConverterRegistry {

    /**
     * Lookup order of bucket names; a bucket joins the end the first time it is used, and
     * setKeyOrder rearranges it.
     */
    public final List<String> bucketPriorityList = new ArrayList<>();
    public final Map<String, List<ConverterEntry<?, ?>>> encoders = new HashMap<>();

    public synchronized <T, R> void append(@NonNull String bucket, @NonNull Converter<T, R> encoder,
                                        @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        getOrCreateBucket(bucket).add(new ConverterEntry<>(dataClass, resourceClass, encoder));
    }

    @NonNull
    public synchronized <T, R> List<Converter<T, R>> getConverters(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Converter<T, R>> result = new ArrayList<>();
        for (String bucket : bucketPriorityList) {
            List<ConverterEntry<?, ?>> entries = encoders.get(bucket);
            // A name placed by setKeyOrder may have no entries yet, so missing buckets are
            // skipped.
            if (entries == null) {
                continue;
            }
            for (ConverterEntry<?, ?> entry : entries) {
                if (entry.handles(dataClass, resourceClass)) {
                    result.add((Converter<T, R>) entry.converter);
                }
            }
        }
        return result;
    }

    @NonNull
    public final synchronized List<ConverterEntry<?, ?>> getOrCreateBucket(@NonNull String bucket) {
        if (!bucketPriorityList.contains(bucket)) {
            bucketPriorityList.add(bucket);
        }
        List<ConverterEntry<?, ?>> entries = encoders.get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            encoders.put(bucket, entries);
        }
        return entries;
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getResourceClasses(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String bucket : bucketPriorityList) {
            List<ConverterEntry<?, ?>> entries = encoders.get(bucket);
            if (entries == null) {
                continue;
            }
            for (ConverterEntry<?, ?> entry : entries) {
                // Each target class appears once, at the position of its first match.
                if (entry.handles(dataClass, resourceClass) && !result.contains((Class<R>) entry.toClass)) {
                    result.add((Class<R>) entry.toClass);
                }
            }
        }
        return result;
    }

    public synchronized <T, R> void addFirst(@NonNull String bucket, @NonNull Converter<T, R> encoder,
                                            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        // Inserting at index 0 makes this converter win over earlier ones in the same bucket, but
        // not over buckets of higher priority.
        getOrCreateBucket(bucket).add(0, new ConverterEntry<>(dataClass, resourceClass, encoder));
    }

    /**
     * Listed buckets come first in the given order, followed by previously known buckets that are
     * not listed, in their old order. Example: old [a, b, c] and argument [c, x] give [c, x, a,
     * b].
     */
    public synchronized void setKeyOrder(@NonNull List<String> buckets) {
        List<String> previousBuckets = new ArrayList<>(bucketPriorityList);
        bucketPriorityList.clear();
        for (String bucket : buckets) {
            bucketPriorityList.add(bucket);
        }
        for (String bucket : previousBuckets) {
            if (!buckets.contains(bucket)) {
                bucketPriorityList.add(bucket);
            }
        }
    }

    public static class ConverterEntry<T, R> {
        public final Class<T> fromClass;
        public final Class<R> toClass;
        public final Converter<T, R> converter;

        public ConverterEntry(@NonNull Class<T> fromClass, @NonNull Class<R> toClass,
                              Converter<T, R> encoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.converter = encoder;
        }

        /**
         * Matches when the entry accepts the data class or one of its supertypes and produces the
         * requested class or a subtype of it. Example: an Object-to-String entry handles data
         * Integer with resource CharSequence, but not with resource Integer.
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            return fromClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(toClass);
        }
    }
}
