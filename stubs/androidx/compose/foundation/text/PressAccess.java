// Stands in for the lambdas of foundation's tapPressTextFieldModifier (package-private there): its pointer handler and its
// dispose effect, made here in their own package.
package androidx.compose.foundation.text;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlinx.coroutines.CoroutineScope;

public final class PressAccess {
    private PressAccess() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static PointerInputEventHandler handler(Object scope, Object pressed, Object interactionSource, Object onTapState) {
        // Arguments arrive as Object and are cast here, so a wrong type fails at run time with
        // ClassCastException rather than when compiled.
        return new TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1((CoroutineScope) scope, (MutableState) pressed,
                (MutableInteractionSource) interactionSource, (State) onTapState);
    }

    public static DisposableEffectResult onDispose(Object pressed, Object interactionSource) {
        return new TextFieldPressGestureFilterKt$tapPressTextFieldModifier$lambda$0$1$0$$inlined$onDispose$1(
                (MutableState) pressed, (MutableInteractionSource) interactionSource);
    }
}
