// Plain stand-in for the value of a finished result (its string form shows it) under the name the code uses.
package app.bitmap.decode;

public class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
