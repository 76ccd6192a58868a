package app.anim;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PooledByteArrayOutputStream extends OutputStream {
    private static final byte[] EMPTY_BYTES = new byte[0];


    public static InputStream fromInputStream(InputStream from) throws IOException {
        PooledByteArrayOutputStream forMemoryStream = new PooledByteArrayOutputStream();
        forMemoryStream.readFrom(from);

        return forMemoryStream.newInputStream();
    }

    private byte[] buffer;
    private int count;
    private int flushedCount;
    private int bufferIndex;
    private final List<byte[]> buffers = new ArrayList<>();

    /**
     * Creates a new byte array output stream. The buffer capacity is
     * initially 1024 bytes, though its size increases if necessary.
     */
    public PooledByteArrayOutputStream() {
        this(1024);
    }

    /**
     * Creates a new byte array output stream, with a buffer capacity of
     * the specified size, in bytes.
     *
     * @param size the initial size.
     * @throws IllegalArgumentException if size is negative.
     */
    public PooledByteArrayOutputStream(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("Negative initial size: " + size);
        }
        synchronized (this) {
            needNewBuffer(size);
        }
    }

    private void needNewBuffer(int newcount) {
        // After reset(), buffers kept from earlier writes are reused in order before any new one
        // is allocated.
        if (bufferIndex < buffers.size() - 1) {//Need to check if there are existing unused buffers
            // flushedCount is the total length of all buffers before the current one, so count -
            // flushedCount is the write position inside it.
            flushedCount += buffer.length;
            bufferIndex++;
            buffer = buffers.get(bufferIndex);
        } else {//Create a new buffer
            int newBufferSize;
            if (buffer == null) {
                newBufferSize = newcount;
                flushedCount = 0;
            } else {
                // Doubles the previous buffer or takes what is still needed, whichever is larger.
                // E.g. a full 1024-byte first buffer with newcount 1025 gives max(2048, 1025) =
                // 2048.
                newBufferSize = Math.max(buffer.length << 1, newcount - flushedCount);
                flushedCount += buffer.length;
            }
            bufferIndex++;
            buffer = new byte[newBufferSize];
            buffers.add(buffer);
        }
    }

    /**
     * Writes the specified byte to this byte array output stream.
     *
     * @param oneByte the byte to be written.
     */
    @Override
    public synchronized void write(int oneByte) {
        int newcount = count + 1;
        int in = count - flushedCount;
        if (in == buffer.length) {
            needNewBuffer(newcount);
            in = 0;
        }
        buffer[in] = (byte) oneByte;
        count = newcount;
    }

    /**
     * Returns the current size of the buffer.
     *
     * @return the value of the <code>count</code> field, which is the number
     *         of valid bytes in this output stream.
     * @see java.io.ByteArrayOutputStream#count
     */
    public synchronized int size() {
        return count;
    }

    /**
     * Returns a new ByteArrayInputStream using the internal byte array, without copying.
     * It is an error to modify this ByteArrayOutputStream while the returned
     * ByteArrayInputStream is in use.
     *
     * @return the InputStream.
     */
    private InputStream newInputStream() {
        if (count == 0) {
            return new EmptyInputStream();
        } else {
            List<ByteArrayInputStream> wrappers = new ArrayList<ByteArrayInputStream>(buffers.size());
            int remaining = count;
            for (byte[] arr : buffers) {
                // Every buffer is full except the last one used, so capping by remaining covers
                // only valid bytes. Pooled buffers past that point are skipped.
                int size = Math.min(arr.length, remaining);
                wrappers.add(new ByteArrayInputStream(arr, 0, size));
                if ((remaining -= size) == 0) {
                    break;
                }
            }
            return new SequenceInputStream(Collections.enumeration(wrappers));
        }
    }

    /**
     * Closing a <tt>ByteArrayOutputStream</tt> has no effect. The methods in
     * this class can be called after the stream has been closed without
     * generating an <tt>IOException</tt>.
     *
     * @exception IOException never happens in this case.
     */
    public void close() throws IOException {
    }

    /**
     * Creates a newly allocated byte array. Its size is the current
     * size of this output stream and the valid contents of the buffer
     * have been copied into it.
     *
     * @return the current contents of this output stream, as a byte array.
     * @see java.io.ByteArrayOutputStream#size()
     */
    public synchronized byte[] toByteArray() {
        if (count == 0) {
            // The same empty array is returned every time.
            return EMPTY_BYTES;
        }

        byte[] newbuf = new byte[count];
        int remaining = count;
        int pos = 0;
        for (byte[] arr : buffers) {
            int c = Math.min(arr.length, remaining);
            System.arraycopy(arr, 0, newbuf, pos, c);
            pos  += c;
            remaining -= c;
            if (remaining == 0) {
                break;
            }
        }
        return newbuf;
    }

    /**
     * Converts the buffer's contents into a string decoding bytes using the
     * named character set. The length of the new <tt>String</tt>
     * is a function of the character set, and hence may not be equal to the
     * size of the buffer.
     *
     * @param enc the name of the character set used to decode the bytes.
     * @return String decoded from the buffer's contents.
     * @throws UnsupportedEncodingException if the named charset is not supported
     */
    public String toString(String enc) throws UnsupportedEncodingException {
        return new String(toByteArray(), enc);
    }

    /**
     * Reads the bytes from the given input stream and writes them to this
     * byte array output stream.
     *
     * @param in the input stream to read from
     * @throws IOException if an I/O error occurs while reading the input stream
     */
    public synchronized int readFrom(InputStream in) throws IOException {
        int curBufLen = count - flushedCount;
        byte[] curBuf = buffer;
        // Reads straight into the free tail of the current buffer, with no intermediate copy.
        int read = in.read(curBuf, curBufLen, curBuf.length - curBufLen);
        int total = 0;
        while (read != -1) {
            total += read;
            curBufLen += read;
            count += read;

            // Only a full buffer triggers a new one. Its size is at least the full buffer's
            // length.
            if (curBufLen == curBuf.length) {
                needNewBuffer(count + 1);
                curBufLen = 0;
            }
            curBuf = buffer;
            read = in.read(curBuf, curBufLen, curBuf.length - curBufLen);
        }
        return total;
    }

    /**
     * Writes the entire contents of this byte array output stream to the
     * specified output stream.
     *
     * @param out       the output stream to write to
     * @throws IOException
     *          if an I/O error occurs, such as if the stream is closed
     * @see java.io.ByteArrayOutputStream#writeTo(OutputStream)
     */
    public synchronized void writeTo(OutputStream out) throws IOException {
        int remaining = count;
        for (byte[] arr : buffers) {
            int c = Math.min(arr.length, remaining);
            out.write(arr, 0, c);
            remaining -= c;
            if (remaining == 0) {
                break;
            }
        }
    }

    public synchronized void reset() {
        count = 0;
        flushedCount = 0;
        // All buffers are kept for reuse. The constructor always creates one, so index 0 exists.
        bufferIndex = 0;
        buffer = buffers.get(0);
    }

    /**
     * Gets the curent contents of this byte stream as a string.
     *
     * @return the contents of the byte array output stream.
     * @see java.io.ByteArrayOutputStream#size()
     */
    public String toString() {
        return new String(toByteArray());
    }
    public void write(byte[] b, int off, int len) {
        int newcount;
        // ORing the values is negative if any one is negative, including an int overflow of off +
        // len.
        if ((off | len | (b.length - (len + off)) | (off + len)) < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return;
        }
        synchronized (this) {
            newcount = count + len;
            int remaining = len;
            int inBuf = count - flushedCount;
            while (remaining > 0) {
                int part = Math.min(remaining, buffer.length - inBuf);
                // off + len - remaining is how far into b the copy has reached.
                System.arraycopy(b, off + len - remaining, buffer, inBuf, part);
                remaining -= part;
                if (remaining > 0) {
                    needNewBuffer(newcount);
                    inBuf = 0;
                }
            }
            count = newcount;
        }
    }
}
