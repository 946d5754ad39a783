// Stands in for ComposeUiNode.Companion (obfuscated): b = Constructor, f = SetMeasurePolicy, e = SetResolvedCompositionLocals, g = SetCompositeKeyHash, d = SetModifier.
package W2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {}
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<?, ?, ?> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<?, ?, ?> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<?, ?, ?> g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<?, ?, ?> d = ComposeUiNode.Companion.getSetModifier();
}
