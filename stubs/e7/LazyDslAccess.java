// Stands in for the call of foundation's LazyRow composable by its compiled signature (LazyDslKt.LazyRow, LazyColumn), for e7.g_2.g and e.
package e7;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.chat.dispatch.Composers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyDslAccess {
    private LazyDslAccess() {}

    /**
     * Unlike the library's LazyColumn and LazyRow, which take a Composer, both methods here take
     * any object as the composer and hand on what Composers.unwrap gives for it, passing every
     * other argument, including the changed and default masks, unchanged.
     */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1<LazyListScope, Unit> content,
            Object composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, Composers.unwrap(composer), changed, defaults);
    }

    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1<LazyListScope, Unit> content,
            Object composer, int changed, int defaults) {
        LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, Composers.unwrap(composer), changed, defaults);
    }
}
