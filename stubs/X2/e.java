// Stands in for Compose UI's AccessibilityIterators.PageTextSegmentIterator and its cached instance (e).
package X2;

import androidx.compose.ui.platform.AccessibilityIterators;

public final class e {
    /** The process's instance, set on first use. */
    public static e e;

    /** The real iterator this one hands on to. */
    public final AccessibilityIterators.PageTextSegmentIterator iterator =
        AccessibilityIterators.PageTextSegmentIterator.Companion.getInstance();
}
