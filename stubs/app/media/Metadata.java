// Stands in for media3's Metadata under the name the code uses: it holds the served Metadata an ID3 tag decodes to.
package app.media;

public final class Metadata {
    public final androidx.media3.common.Metadata real;

    public Metadata(androidx.media3.common.Metadata real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
