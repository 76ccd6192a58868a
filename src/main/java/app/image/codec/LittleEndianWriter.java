package app.image.codec;

import android.text.TextUtils;

import com.github.penfeizhou.animation.io.ByteBufferWriter;

public class LittleEndianWriter extends ByteBufferWriter {
    /**
     * write value-1 as uint24
     *
     * @param value value to write, stored minus 1
     */
    public void writeUInt24Minus1(int value) {
        // Inverse of readUInt24Plus1. For example, 256 is written as FF 00 00, and meaningful
        // values are 1 to 2^24.
        writeUInt24(value - 1);
    }

    /**
     * write fourCC
     *
     * @param value fcc string
     */
    public void writeFourCC(String value) {
        if (!TextUtils.isEmpty(value) && value.length() == 4) {
            // Only the low 8 bits of each char are kept.
            putByte((byte) (value.charAt(0) & 0xFF));
            putByte((byte) (value.charAt(1) & 0xFF));
            putByte((byte) (value.charAt(2) & 0xFF));
            putByte((byte) (value.charAt(3) & 0xFF));
        } else {
            // An invalid fourCC still advances 4 bytes, so the following fields keep their
            // offsets.
            skip(4);
        }
    }

    /**
     * write uint16
     *
     * @param value 2 bytes value
     */
    public void writeUInt16(int value) {
        putByte((byte) (value & 0xFF));
        putByte((byte) ((value >> 8) & 0xFF));
    }

    /**
     * write uint24
     *
     * @param value 3 bytes value
     */
    public void writeUInt24(int value) {
        // Bits above the lowest 24 are dropped.
        putByte((byte) (value & 0xFF));
        putByte((byte) ((value >> 8) & 0xFF));
        putByte((byte) ((value >> 16) & 0xFF));
    }


    /**
     * write uint32
     *
     * @param value 4 bytes value
     */
    public void writeInt32(int value) {
        putByte((byte) (value & 0xFF));
        putByte((byte) ((value >> 8) & 0xFF));
        putByte((byte) ((value >> 16) & 0xFF));
        putByte((byte) ((value >> 24) & 0xFF));
    }
}
