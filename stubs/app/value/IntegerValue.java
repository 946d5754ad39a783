// Plain stand-in for a holder of an integer under the name the code uses.
package app.value;

public class IntegerValue {
    public final Integer value;

    public IntegerValue(Integer value) {
        this.value = value;
    }
}
