// Reaches media3's Matroska VarintReader (package-private there) from its package: a varint's length from its first byte, and
// its value from its bytes.
package androidx.media3.extractor.mkv;

public final class VarintAccess {
    private VarintAccess() {}

    /** The varint's length in bytes, from its first byte; -1 when no length mask is set. */
    public static int length(int firstByte) {
        return VarintReader.parseUnsignedVarintLength(firstByte);
    }

    public static long assemble(byte[] bytes, int length, boolean removeLengthMask) {
        return VarintReader.assembleVarint(bytes, length, removeLengthMask);
    }
}
