// Plain stand-in for a holder that is handed a value, under the name the code uses.
package app.source;

public interface ValueSink {
    void setValue(Integer value);
}
