// Stands in for Decompose's childPages (ChildPagesFactory.kt) under the name the start calls.
package app.pages

import app.pages.model.ChildPagesSource
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.Pages
import com.arkivanov.decompose.router.pages.childPages
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.KSerializer

object RootComponents {
    /**
     * childPages(source, serializer, initialPages, key, pageStatus, handleBackButton, childFactory) as its
     * `$default` form is called: [mask] has bit i set where value parameter i was omitted. R8 dropped
     * key and pageStatus (bits 3 and 4 always set), so they take the real defaults here; an omitted
     * handleBackButton (bit 5) arrives as false, its default.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun create(
        context: ComponentContext,
        source: ChildPagesSource,
        serializer: KSerializer<*>?,
        initialPages: () -> Pages<*>,
        handleBackButton: Boolean,
        childFactory: (Any?, Any?) -> Any?,
        mask: Int,
    ): Value<ChildPages<Any, Any>> = context.childPages(
        source = source,
        serializer = serializer as KSerializer<Any>?,
        initialPages = initialPages as () -> Pages<Any>,
        handleBackButton = handleBackButton,
        childFactory = { config: Any, ctx: ComponentContext -> childFactory(config, ctx) as Any },
    )
}
