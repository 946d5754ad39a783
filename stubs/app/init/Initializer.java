// Plain stand-in for a lazily made value's initializer under the name the code uses.
package app.init;

public class Initializer {
    public final Object argument;

    public Initializer(Object argument) {
        this.argument = argument;
    }
}
