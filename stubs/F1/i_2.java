// Stands in for foundation-layout's WindowInsetsHolder under an obfuscated name: i_2.c(composer) is current(), its field c
// the ime insets.
package F1;

import androidx.compose.foundation.layout.WindowInsets;

public final class i_2 {
    public final WindowInsets c;

    private i_2(androidx.compose.foundation.layout.WindowInsetsHolder holder) {
        c = holder.getIme();
    }

    public static i_2 c(Object composer) {
        return new i_2(LayoutAccess.current(composer));
    }
}
