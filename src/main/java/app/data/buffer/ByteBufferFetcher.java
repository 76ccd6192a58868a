/*
 * Lets a ByteBuffer be read again from its start. rewindAndGet resets the position to 0 and
 * returns the same buffer, and the nested factory builds one wrapper per buffer for ByteBuffer
 * data.
 */
package app.data.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {

    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        // Only the position moves; the limit and contents are left as they are, so every read sees
        // the same bytes.
        buffer.position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
    }

    public static class ByteBufferFactory implements DataRewinder.Factory<ByteBuffer> {

        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer byteBuffer) {
            return new ByteBufferFetcher(byteBuffer);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
