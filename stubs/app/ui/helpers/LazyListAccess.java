// Stands in for Compose foundation's lazy-list internals (JVM-public there) that UiHelpers.renderLazyList reaches by obfuscated names.
package app.ui.helpers;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocalKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListAccess {
    private LazyListAccess() {}

    public static Object beyondBoundsInfo(LazyListState s) { return s.getBeyondBoundsInfo$foundation(); }
    public static Modifier remeasurementModifier(LazyListState s) { return s.getRemeasurementModifier$foundation(); }
    public static Modifier awaitLayoutModifier(LazyListState s) { return s.getAwaitLayoutModifier$foundation(); }
    public static androidx.compose.foundation.interaction.MutableInteractionSource interactionSource(LazyListState s) { return s.getInternalInteractionSource$foundation(); }
    public static androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState prefetchState(LazyListState s) { return s.getPrefetchState$foundation(); }
    public static Modifier itemAnimatorModifier(LazyListState s) { return s.getItemAnimator$foundation().getModifier(); }

    /** The list's content as intervals, from the LazyListScope block. */
    @SuppressWarnings("unchecked")
    public static Object intervalContent(Object content) {
        return new LazyListIntervalContent((Function1<? super LazyListScope, Unit>) content);
    }

    public static Object stickToTopPlacement() { return androidx.compose.foundation.lazy.layout.StickyItemsPlacement.Companion.getStickToTopPlacement(); }

    /**
     * The beyond-bounds item count is fixed at 0 here, whereas foundation's LazyList builds this
     * state with the beyondBoundsItemCount it was given.
     */
    public static Object beyondBoundsState(LazyListState state) { return new LazyListBeyondBoundsState(state, 0); }

    public static Modifier beyondBoundsModifier(Object state, Object info, boolean reverseLayout, Orientation orientation) {
        return LazyLayoutBeyondBoundsModifierLocalKt.lazyLayoutBeyondBoundsModifier(Modifier.Companion,
            (LazyListBeyondBoundsState) state, (LazyLayoutBeyondBoundsInfo) info, reverseLayout, orientation);
    }
}
