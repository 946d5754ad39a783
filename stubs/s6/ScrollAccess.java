// Stands in for the calls of foundation's rememberScrollState and animation's Crossfade by their compiled signatures, for s6.g_2.
package s6;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import app.chat.dispatch.Composers;
import kotlin.jvm.functions.Function3;

public final class ScrollAccess {
    private ScrollAccess() {}

    public static ScrollState rememberScrollState(int initial, Object composer, int changed, int mask) {
        return ScrollKt.rememberScrollState(initial, Composers.unwrap(composer), changed, mask);
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content) with the label's default (mask bit 8) */
    @SuppressWarnings("unchecked")
    public static void crossfade(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, Function3 content,
                                 Object composer, int changed) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, null, content, Composers.unwrap(composer), changed, 8);
    }
}
