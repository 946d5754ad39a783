// Plain stand-in for media3's ExtractorInput under the name the code uses, as BigEndianReader reads it (its served readFully declares an IOException the caller does not).
package media;

public interface DataSource {
    /** Reads exactly length bytes into target at offset; false only when allowed to end and the input ended first. */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
