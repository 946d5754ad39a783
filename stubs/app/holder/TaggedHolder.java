// Plain stand-in for a merged holder class under the name the code uses: a kind and the value it holds.
package app.holder;

public class TaggedHolder {
    public final int kind;
    public final Object value;

    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
