/*
 * Stand-in for MMKV's native part (libmmkv.so, which can't load on these machines): a Robolectric
 * shadow that keeps each store's values in memory. MMKV's Java code runs as served; only its
 * native methods that the app reaches are answered here.
 */
package stubs;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives each distinct mmapID a handle equal to its 1-based position in a list of in-memory maps.
 * The encode, decode, contains and remove natives act on that map, and reset empties both tables
 * between tests, so nothing is written to disk.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final List<Map<String, Object>> stores = new ArrayList<>();
    private static final Map<String, Long> handles = new HashMap<>();

    @Resetter
    public static void reset() {
        stores.clear();
        handles.clear();
    }

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader, MMKVLogLevel logLevel) {
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    /**
     * Mode, cryptKey and rootPath are ignored. Unlike MMKV's native part, stores are never
     * encrypted, never shared across processes and never separated by directory.
     */
    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        return handles.computeIfAbsent(mmapID, id -> {
            stores.add(new HashMap<>());
            return (long) stores.size();
        });
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return getMMKVWithID("mmkv.default", mode, cryptKey, null);
    }

    private static Map<String, Object> store(long handle) {
        return stores.get((int) handle - 1);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue) {
        Object value = store(handle).get(key);
        return value == null ? defaultValue : (T) value;
    }

    private static boolean put(long handle, String key, Object value) {
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).containsKey(key);
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).remove(key);
    }
}
