package scope

import di.ChatGraph
import user.UserComponent

/** Where the user scope stands: nobody to build for yet, or ready with its value. */
sealed interface ScopeState

/** No user yet. */
data object ScopeIdle : ScopeState

/** Ready: first with the user, then with the graph built for that user. */
class ScopeReady(val value: Any?) : ScopeState

/** A user's chat graph and the user component it was built from. */
class ScopedGraph(val graph: ChatGraph, val userComponent: UserComponent)
