// Plain stand-in for a holder of a function under a readable name (not identified beyond its one caller).
package holders;

import kotlin.jvm.functions.Function1;

public final class ValueHolder {
    public final Function1 value;

    public ValueHolder(Function1 value) {
        this.value = value;
    }
}
