// Stands in for Compose UI functions under an obfuscated name: N = materializeModifier, U = stringResource, s = composed,
// S = animation-core's tween.
package E7;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import app.chat.dispatch.Composers;

public final class i_2 {
    private i_2() {}
    public static Modifier N(Object composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(Composers.unwrap(composer), modifier);
    }
    /** stringResource(id), a @Composable called by its compiled signature. */
    public static String U(Object composer, int id) {
        return resources.StringResources.stringResource(composer, id);
    }
    /** tween(durationMillis, delayMillis, easing) with its default mask (R8 dropped the delay, always its default 0) */
    public static androidx.compose.animation.core.TweenSpec S(int durationMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, 0,
                (mask & 4) != 0 ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing);
    }
    /** composed(factory), without inspector info; the factory, written in compiled form, gets the stand-in composer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier s(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(),
                (kotlin.jvm.functions.Function3) new lambdas.ComposableLambda.Adapter(factory));
    }
}
