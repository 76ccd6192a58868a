/*
 * Streams a local file into an OkHttp request body in reads of up to BUFFER_SIZE bytes, flushing
 * and calling the listener after each read. The length comes from the file's size, and the media
 * type is parsed from the stored string.
 */
package app.upload.body;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 描述:扩展okhttp带进度的本地文件请求体
 */
public class FileRequestBody extends RequestBody {

    public File file;
    public String contentType;
    public ProgressListener listener;//监听体
    public static final int BUFFER_SIZE = 2048;// 每次写入的长度

    public FileRequestBody(File file, String contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for a string it cannot parse.
        return MediaType.parse(contentType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            long total = 0;
            long read;

            while ((read = source.read(sink.buffer(), BUFFER_SIZE)) != -1) {
                total += read;
                sink.flush();
                // read is at most BUFFER_SIZE, and total is the running count of bytes sent so
                // far, not the file size.
                listener.onProgress(read, total);//回调当前进度
            }
        } finally {
            try {
                source.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Leaves every field null.
     */
    public FileRequestBody() {
    }

    public interface ProgressListener {
        void onProgress(long read, long total);
    }

}
