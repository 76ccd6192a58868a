package app.anim;

import java.io.InputStream;

/**
 * Holds no data, so every read reports the end of the stream.
 */
public class EmptyInputStream extends InputStream {
    public static final EmptyInputStream EMPTY = new EmptyInputStream();

    @Override
    public int read() {
        // Always at end of stream
        return -1;
    }
}
