// Stands in for R8 outlines of compiler-generated composable code under an obfuscated name: C = isSystemInDarkTheme() in a
// replace group, f = the NoWhenBranchMatchedException of an exhausted when, made after closing its group, l = UUID.randomUUID().toString(),
// e = a new MutableInteractionSource remembered in the current slot, u = a string concatenation.
package d;

import app.chat.dispatch.Composers;
import java.util.UUID;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class h0_2 {
    private h0_2() {}

    public static boolean C(Object composer, int key, Object composer2, boolean isNode) {
        androidx.compose.runtime.Composer real = Composers.unwrap(composer);
        real.startReplaceGroup(key);
        boolean dark = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(real, 0);
        Composers.wrap(composer2).q(isNode);
        return dark;
    }

    public static NoWhenBranchMatchedException f(int key, Object composer, boolean isNode) {
        Composers.wrap(composer).a0(key);
        Composers.wrap(composer).q(isNode);
        return new NoWhenBranchMatchedException();
    }

    public static String l(String expression) {
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, expression);
        return id;
    }

    public static androidx.compose.foundation.interaction.MutableInteractionSource e(Object composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        Composers.unwrap(composer).updateRememberedValue(source);
        return source;
    }

    public static String u(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
    /** The current instant of the system's UTC clock (what Clock.System.now reads; ProtoHelpers' own); the argument is its null check's message. */
    public static java.time.Instant w(String message) {
        return app.subscription.ProtoHelpers.INSTANCE.currentInstantChecked(message);
    }
    /** A count between two strings, as a string template joins them. */
    public static String n(String prefix, String suffix, long value) {
        return prefix + value + suffix;
    }
}
