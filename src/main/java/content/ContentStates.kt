package content

import androidx.compose.runtime.State

/**
 * The states of a content screen that ComposeLambda kind 0 draws a slot or the default placeholder for. They extend
 * ContentState, the name the first commit also gives the spec-at-a-fraction state that DispatchingSupplier makes.
 */
object LoadingState : ContentState()

object ErrorState : ContentState()

object EmptyState : ContentState()

object IdleState : ContentState()

/** What a content screen's slots are drawn in. */
interface ContentScope

/** The scope of a content screen whose state its [controller] holds. */
class ContentScopeImpl(@JvmField val controller: Controller) : ContentScope {
    /** Holds the screen's state. */
    class Controller(val state: State<ContentState>)
}
