package app.image.codec;

import android.text.TextUtils;

import com.github.penfeizhou.animation.io.Reader;
import com.github.penfeizhou.animation.io.FilterReader;

import java.io.IOException;

public class LittleEndianReader extends FilterReader {
    /**
     * One 4-byte scratch array per thread. This avoids an allocation per read without sharing the
     * array across threads.
     */
    public static ThreadLocal<byte[]> buffers = new ThreadLocal<>();

    /**
     * The array is reused by the next read on the same thread, so its contents must be consumed
     * first.
     */
    public static byte[] ensureBytes() {
        byte[] bytes = buffers.get();
        if (bytes == null) {
            bytes = new byte[4];
            buffers.set(bytes);
        }
        return bytes;
    }

    public LittleEndianReader(Reader reader) {
        super(reader);
    }

    /**
     * Uint24 plus 1 (littleEndian)
     *
     * @return Uint24 value plus 1
     * @throws IOException
     */
    public int readUInt24Plus1() throws IOException {
        // The stored value is one less than the real one. For example, bytes FF 00 00 give 256.
        return readUInt24() + 1;
    }

    /**
     * Int32 (littleEndian)
     *
     * @return int value
     * @throws IOException
     */
    public int readInt32() throws IOException {
        final byte[] bytes = ensureBytes();
        super.read(bytes, 0, 4);
        // The first byte is the least significant. Masking with 0xFF stops sign extension. For
        // example, bytes 01 02 00 00 give 513.
        return (bytes[0] & 0xFF)
                | ((bytes[1] & 0xFF) << 8)
                | ((bytes[2] & 0xFF) << 16)
                | ((bytes[3] & 0xFF) << 24);
    }

    /**
     * Uint16 (littleEndian)
     *
     * @return Uint16 value
     * @throws IOException
     */
    public int readUInt16() throws IOException {
        final byte[] bytes = ensureBytes();
        super.read(bytes, 0, 2);
        return (bytes[0] & 0xFF)
                | ((bytes[1] & 0xFF) << 8);
    }

    /**
     * Uint24 (littleEndian)
     *
     * @return Uint24 value
     * @throws IOException
     */
    public int readUInt24() throws IOException {
        final byte[] bytes = ensureBytes();
        super.read(bytes, 0, 3);
        return (bytes[0] & 0xFF)
                | ((bytes[1] & 0xFF) << 8)
                | ((bytes[2] & 0xFF) << 16);
    }

    /**
     * Uint32 (littleEndian)
     *
     * @return Uint32 value
     * @throws IOException
     */
    public int readUInt32() throws IOException {
        final byte[] bytes = ensureBytes();
        super.read(bytes, 0, 4);
        // Identical to readInt32, so values of 2^31 and above come back negative: FF FF FF FF
        // gives -1. Mask with 0xFFFFFFFFL to get the unsigned value.
        return (bytes[0] & 0xFF)
                | ((bytes[1] & 0xFF) << 8)
                | ((bytes[2] & 0xFF) << 16)
                | ((bytes[3] & 0xFF) << 24);
    }

    /**
     * test if four bytes matches ascii string
     *
     * @param name fourCC string
     * @return true if  matches ascii string
     * @throws IOException
     */
    public boolean matchFourCC(String name) throws IOException {
        // A name that is not 4 characters returns false without consuming input. A valid name
        // always consumes 4 bytes, even on a mismatch.
        if (!TextUtils.isEmpty(name) && name.length() == 4) {
            int value = readInt32();
            for (int i = 0; i < 4; i++) {
                // Character i is compared with stream byte i, so name.charAt(0) must equal the
                // first byte read.
                if (((value >> (8 * i)) & 0xFF) != name.charAt(i)) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }

    }
}
