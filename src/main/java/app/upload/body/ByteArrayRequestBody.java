/*
 * Uploads an in-memory byte array in BUFFER_SIZE chunks, notifying the listener after each one.
 */
package app.upload.body;

import java.io.IOException;

import okio.BufferedSink;

public class ByteArrayRequestBody extends FileRequestBody {

    public final byte[] content;

    public ByteArrayRequestBody(final byte[] content, String contentType, ProgressListener listener) {
        // The file stays null; both file-reading methods are overridden.
        super(null, contentType, listener);
        this.content = content;
    }

    @Override
    public long contentLength() {
        return content.length;
    }
    

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        int len = content.length;
        // Rounds up to whole chunks, so 5000 bytes give 3 chunks of 2048, 2048 and 904. An empty
        // array writes nothing.
        int num = len / BUFFER_SIZE + (len % BUFFER_SIZE != 0 ? 1 : 0);
        int offset = 0;
        int length;
        for (int i = 0; i < num; i++) {
            length = i != num - 1 ? BUFFER_SIZE : content.length - offset;
            sink.buffer().write(content, offset, length);// 写入sink流
            sink.buffer().flush();
            offset += length;
            // Reports the chunk size and the running byte count.
            listener.onProgress(length, offset);
        }
    }

}
