// Stands in for media3's Id3Decoder.FramePredicate under the name the code uses (it is one).
package app.filter;

public interface FrameFilter extends androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate {
}
