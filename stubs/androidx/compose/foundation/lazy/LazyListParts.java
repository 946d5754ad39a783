// Stands in for the parts of foundation's LazyList that are package-private there, made here in their own package: the item
// provider of the list's intervals (LazyListItemProviderImpl) and the measure policy rememberLazyListMeasurePolicy remembers.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LazyListParts {
    private LazyListParts() {}

    public static Object itemScope() {
        return new LazyItemScopeImpl();
    }

    /** The provider of [intervalContent]'s items, keyed around the state's nearest range. */
    public static Object itemProvider(LazyListState state, Object intervalContent, Object itemScope) {
        LazyListIntervalContent content = (LazyListIntervalContent) intervalContent;
        return new LazyListItemProviderImpl(state, content, (LazyItemScopeImpl) itemScope,
                new NearestRangeKeyIndexMap(state.getNearestRange$foundation(), (LazyLayoutIntervalContent<?>) content));
    }

    /** A vertical list's measure policy. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LazyLayoutMeasurePolicy verticalMeasurePolicy(LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Function0 itemProvider, Arrangement.Vertical arrangement, Alignment.Horizontal alignment, CoroutineScope scope,
            GraphicsContext graphicsContext, Object stickyItemsPlacement) {
        return new LazyListKt$rememberLazyListMeasurePolicy$1$1(state, true, contentPadding, reverseLayout,
                (Function0<? extends LazyListItemProvider>) itemProvider, arrangement, null, 0, scope, graphicsContext,
                (StickyItemsPlacement) stickyItemsPlacement, alignment, null);
    }
}
