// Plain stand-in for media3's SeekMap.Unseekable under the name the code uses: a seek map of an input that can't be sought, with its duration.
package app.extract;

public class CredentialGenerator {
    public final long durationUs;

    public CredentialGenerator(long durationUs) {
        this.durationUs = durationUs;
    }
}
