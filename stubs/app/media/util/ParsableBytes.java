// Stands in for media3's ParsableByteArray under the name the code uses: the served one (held here) keeps its array behind
// getData(), which the code reads as the field data.
package app.media.util;

import androidx.media3.common.util.ParsableByteArray;

public class ParsableBytes {
    private final ParsableByteArray bytes;
    /** The array the bytes are read from: the served array's, again after each call that may replace it. */
    public byte[] data;

    public ParsableBytes(int limit) {
        bytes = new ParsableByteArray(limit);
        data = bytes.getData();
    }

    public void reset(int limit) {
        bytes.reset(limit);
        data = bytes.getData();
    }

    public void ensureCapacity(int capacity) {
        bytes.ensureCapacity(capacity);
        data = bytes.getData();
    }

    public int limit() {
        return bytes.limit();
    }

    public void setLimit(int limit) {
        bytes.setLimit(limit);
    }

    public void setPosition(int position) {
        bytes.setPosition(position);
    }

    public void skipBytes(int count) {
        bytes.skipBytes(count);
    }

    public int readUnsignedByte() {
        return bytes.readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return bytes.readUnsignedInt24();
    }

    public long readUnsignedInt() {
        return bytes.readUnsignedInt();
    }

    public int readSynchSafeInt() {
        return bytes.readSynchSafeInt();
    }
}
