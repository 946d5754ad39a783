// Stands in for foundation's LazyLayoutItemContentFactory (internal in Kotlin, public on the JVM) under the name the merged lambda class uses.
package app.grok.flow;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;

public final class ItemContent {
    final LazyLayoutItemContentFactory real;

    public ItemContent(Object real) {
        this.real = (LazyLayoutItemContentFactory) real;
    }
}
