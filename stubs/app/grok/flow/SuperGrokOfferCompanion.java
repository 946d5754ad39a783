// Stands in for foundation's LazyLayoutMeasureScopeImpl (internal in Kotlin, public on the JVM) under the name the merged lambda class uses.
package app.grok.flow;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

public final class SuperGrokOfferCompanion {
    public final LazyLayoutMeasureScope real;

    public SuperGrokOfferCompanion(ItemContent itemContent, SubcomposeMeasureScope scope) {
        real = new LazyLayoutMeasureScopeImpl(itemContent.real, scope);
    }
}
