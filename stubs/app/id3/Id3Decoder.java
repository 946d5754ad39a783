// Stands in for media3's Id3Decoder under the name the code uses: it hands the tag on to the served decoder.
package app.id3;

public class Id3Decoder {
    private final androidx.media3.extractor.metadata.id3.Id3Decoder real;

    public Id3Decoder(app.filter.FrameFilter filter) {
        this.real = new androidx.media3.extractor.metadata.id3.Id3Decoder(filter);
    }

    /** The tag in the first length bytes of data, or null if it can't be decoded. */
    public app.media.Metadata decode(int length, byte[] data) {
        androidx.media3.common.Metadata metadata = real.decode(data, length);
        return metadata == null ? null : new app.media.Metadata(metadata);
    }
}
