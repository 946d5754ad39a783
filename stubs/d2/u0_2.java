// Stands in for Compose foundation's LocalSelectionRegistrar (internal there) under an obfuscated name.
package d2;

import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class u0_2 {
    private u0_2() {}
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final ProvidableCompositionLocal<Object> a = (ProvidableCompositionLocal) SelectionRegistrarKt.getLocalSelectionRegistrar();
}
