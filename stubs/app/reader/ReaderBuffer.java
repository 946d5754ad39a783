// Plain stand-in for media3's Matroska VarintReader (package-private there) under the name the code uses; BigEndianReader only makes it.
package app.reader;

public final class ReaderBuffer {
}
