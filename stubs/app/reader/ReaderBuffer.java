// Stands in for media3's Matroska VarintReader (package-private there) under the name the code uses; BigEndianReader only makes it,
// MkvReader's block reader reads a track number with it. The varint's length and value are the library's (VarintAccess); the
// bytes come from the code's input.
package app.reader;

import androidx.media3.extractor.mkv.VarintAccess;

public final class ReaderBuffer {
    private final byte[] scratch = new byte[8];
    /** The length in bytes of the last varint read. */
    public int lastLength;

    /**
     * Reads an EBML varint. Returns -1 when the input ends first and that is allowed, -2 when the varint is longer than
     * maximumAllowedLength.
     */
    public long readUnsignedVarint(app.extract.DataSource input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
            return -1L;
        }
        int length = VarintAccess.length(scratch[0] & 0xFF);
        if (length == -1) {
            throw new IllegalStateException("No valid varint length mask found");
        }
        if (length > maximumAllowedLength) {
            return -2L;
        }
        if (length > 1) {
            input.readFully(scratch, 1, length - 1, false);
        }
        lastLength = length;
        return VarintAccess.assemble(scratch, length, removeLengthMask);
    }
}
