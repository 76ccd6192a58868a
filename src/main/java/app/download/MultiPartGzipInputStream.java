/*
 * Reads data made of several gzip members placed back to back as one continuous stream. Each
 * member gets its own GZIPInputStream over one shared PushbackInputStream. When a member ends, the
 * bytes read past it are pushed back, and a new instance is chained in to parse the next header.
 * The first instance stays the head, and its next field points to the newest member, so reads on
 * the head are forwarded there.
 */
package app.download;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.zip.GZIPInputStream;

public class MultiPartGzipInputStream extends GZIPInputStream{

    public MultiPartGzipInputStream head;
    public MultiPartGzipInputStream next;
    public int bufferSize;
    public boolean eof;

    public MultiPartGzipInputStream(InputStream in, int size) throws IOException {
        // The pushback buffer is as large as the inflate buffer, because up to a whole buffer of
        // the next member may have to be unread.
        super(new PushbackInputStream(in, size), size);
        bufferSize = size;
    }

    public MultiPartGzipInputStream(InputStream in) throws IOException   {
        super(new PushbackInputStream(in, 65536));
        bufferSize=-1;
    }

    public MultiPartGzipInputStream(MultiPartGzipInputStream in) throws IOException {
        super(in.in);
        this.bufferSize = -1;
        // A new member registers on the first instance; the third member, built from the second,
        // still becomes the first one's next.
        this.head = in.head == null ? in : in.head;
        this.head.next = this;
    }

    public MultiPartGzipInputStream(MultiPartGzipInputStream in, int size) throws IOException {
        super(in.in, size);
        this.bufferSize = size;
        this.head = in.head == null ? in : in.head;
        this.head.next = this;
    }

    @Override
    public int read(byte[] buf, int ofs, int len) throws IOException {
        if (eof) {
            return -1;
        }
        if (next != null) {
            return next.read(buf, ofs, len);
        }
        int n = super.read(buf, ofs, len);
        if (n == -1) {
            // 当前gzip段结束，把多读的数据退回，继续读取下一段
            int remain = inf.getRemaining() - 8;
            if (remain > 0) {
                ((PushbackInputStream) in).unread(this.buf, this.len - remain, remain);
            } else {
                // With nothing left over, one byte is probed to tell a real end of data from a
                // next member that starts in the underlying stream.
                byte[] b = new byte[1];
                if (in.read(b, 0, 1) == -1) {
                    eof = true;
                    return -1;
                }
                ((PushbackInputStream) in).unread(b, 0, 1);
            }
            inf.end();
            return bufferSize == -1 ? new MultiPartGzipInputStream(this)
                    .read(buf, ofs, len) : new MultiPartGzipInputStream(this,
                    bufferSize)
                    .read(buf, ofs, len);
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        if (next != null) {
            next.inf.end();
        }
        super.close();
    }


}
