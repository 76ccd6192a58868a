/*
 * Wraps a byte array as a u_2 resource whose size is the array length. The array passes through
 * l_2.d on construction, and recycle releases nothing.
 */
package app.data.buffer;

import androidx.annotation.NonNull;

import c1.l_2;

import h0.u_2;

public class ByteArrayResource implements u_2<byte[]> {

    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = l_2.d(bytes);
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @NonNull
    @Override
    public java.lang.Class<byte[]> b() {
        return byte[].class;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
