/*
 * Reads an unsigned big-endian number of up to eight bytes from a DataSource through a reusable
 * scratch array. The remaining fields hold reader state that the one method here never touches.
 */
package app.reader;

import app.wrapper.DelegateWrapper;

import media.DataSource;

import java.util.ArrayDeque;

public final class BigEndianReader {
    /**
     * Reads {@code n} bytes from the input and combines them into an unsigned big-endian value.
     */
    public final long readBigEndianLong(DataSource input, int n) {
        byte[] scratch = this.scratch;
        input.readFully(scratch, 0, n, false);

        long value = 0;
        for (int i = 0; i < n; ++i) {
            // Each step shifts the earlier bytes up and masks the new byte to 0-255, so the bytes
            // 0x01 0xFF give 0x1FF rather than a sign-extended negative value.
            value = (value << 8) | (scratch[i] & 0xFF);
        }
        return value;
    }

    public final byte[] scratch = new byte[8];

    public final ArrayDeque pendingQueue = new ArrayDeque();

    public final ReaderBuffer buffer = new ReaderBuffer();

    public int readPosition;
    public int bufferLength;
    public long lastValue;
    public DelegateWrapper format;
}
