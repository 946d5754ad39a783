// Plain stand-in for media3's Matroska VarintReader (package-private there) under the name the code uses; BigEndianReader only makes it,
// MkvReader's block reader reads a track number with it.
package app.reader;

public final class ReaderBuffer {
    private final byte[] scratch = new byte[8];
    /** The length in bytes of the last varint read. */
    public int lastLength;

    /**
     * Reads an EBML varint: its length is one more than the leading zero bits of its first byte. Returns -1 when the
     * input ends first and that is allowed, -2 when the varint is longer than maximumAllowedLength.
     */
    public long readUnsignedVarint(app.extract.DataSource input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
            return -1L;
        }
        int first = scratch[0] & 0xFF;
        int length = 0;
        for (int i = 0; i < 8; i++) {
            if ((first & (0x80 >> i)) != 0) {
                length = i + 1;
                break;
            }
        }
        if (length == 0) {
            throw new IllegalStateException("No valid varint length mask found");
        }
        if (length > maximumAllowedLength) {
            return -2L;
        }
        if (length > 1) {
            input.readFully(scratch, 1, length - 1, false);
        }
        lastLength = length;
        long value = removeLengthMask ? first & ~(0x80 >> (length - 1)) : first;
        for (int i = 1; i < length; i++) {
            value = value << 8 | scratch[i] & 0xFF;
        }
        return value;
    }
}
