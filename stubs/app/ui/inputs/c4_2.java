// Stands in for material3's LocalShapes under an obfuscated name.
package app.ui.inputs;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class c4_2 {
    private c4_2() {}

    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();
}
