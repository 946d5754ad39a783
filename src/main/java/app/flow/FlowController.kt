package app.flow

import app.chatflow.DataFactory
import app.chatflow.PipeFactory
import app.chatflow.ScreenFactory
import bundles.DependencyBundle
import dagger.internal.Provider

/**
 * A flow of three children (search, chat, app bar): [deps] are its parent's callbacks (back first,
 * what its children report last), the factories make the children.
 */
class FlowController(
    val deps: DependencyBundle,
    val factory: SearchFactory,
    val pagesFactory: ChildFactory<Triple<Provider<ScreenFactory>, Provider<DataFactory>, Provider<PipeFactory>>>,
    val appBarFactory: ChildFactory<AppBarDependencies>,
) {
    @Suppress("UNCHECKED_CAST")
    fun onBack() {
        (deps.first as () -> Any?)()
    }
}
