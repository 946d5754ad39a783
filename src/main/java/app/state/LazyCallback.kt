package app.state

import ai.x.grok.main.GrokActivity
import app.root.RootPage
import com.arkivanov.decompose.ComponentContext
import kotlin.jvm.internal.Ref

/**
 * The root's child factory ([kind] 1): builds the component of a root page for [host], with the deep
 * link the start parsed in [link].
 */
class LazyCallback(
    val kind: Int,
    val host: GrokActivity,
    val link: Ref.ObjectRef<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(config: Any?, componentContext: Any?): Any? {
        val page = config as RootPage
        val context = componentContext as ComponentContext
        return RootChild(page, context)
    }
}

/** A root page's component. */
class RootChild(val page: RootPage, val componentContext: ComponentContext)
