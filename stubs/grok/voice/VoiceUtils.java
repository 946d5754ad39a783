// Stands in for an R8 outline of two of Kotlin's Intrinsics.checkNotNullParameter calls under a merged class name.
package grok.voice;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceUtils {
    private VoiceUtils() {}

    public static void checkNotNull(Object first, String firstName, Object second, String secondName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
    }
}
