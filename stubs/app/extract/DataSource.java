// Plain stand-in for media3's DefaultExtractorInput under the name the code uses: reads and peeks of an input (its peek position a field, as the code resets it).
package app.extract;

public abstract class DataSource {
    public int peekPosition;

    public abstract boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    public abstract boolean advancePeek(int length, boolean allowEndOfInput);

    public abstract boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    public abstract void skipFully(int length);
}
