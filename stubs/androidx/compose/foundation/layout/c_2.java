// Stands in for foundation-layout's BoxScopeInstance under an obfuscated name (a = the instance; a(m, alignment) = align,
// b() = Modifier.matchParentSize()); Java reaches the Kotlin-internal instance.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {}

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public Modifier b() {
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }
}
