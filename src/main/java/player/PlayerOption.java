package player;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The options handed to the ijk player before a video plays (decoder, buffering, probing, the
 * per-video decryption key, cache files). Each name keeps its last value, a number or a string.
 */
public class PlayerOption {

    public final Map<String, Object> options = new LinkedHashMap<>();

    public void setLongOption(String name, long value) {
        options.put(name, value);
    }

    public void setStringOption(String name, String value) {
        options.put(name, value);
    }

    public void put(String name, String value) {
        setStringOption(name, value);
    }

    public Map<String, Object> getOptions() {
        return options;
    }
}
