// Plain stand-in for a holder of a pending result under a readable name.
package holders

import kotlinx.coroutines.CompletableDeferred

class TaskHolderBox(@JvmField val holder: CompletableDeferred<Any?>)
