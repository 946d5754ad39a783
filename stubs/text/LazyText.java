// Plain stand-in for a text holder read on demand under a readable name (not identified beyond its one caller): get() gives its
// current value, whose text is read.
package text;

public interface LazyText {
    Value get();

    final class Value {
        public final CharSequence text;

        public Value(CharSequence text) {
            this.text = text;
        }
    }
}
