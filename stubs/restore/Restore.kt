// Stands in for savedstate's SavedStateRegistryOwner and its Recreator (internal there, made through RestoreAccess) under the names the code uses.
package restore

import androidx.lifecycle.LifecycleObserver
import androidx.savedstate.SavedStateRegistryOwner

typealias RestorableOwner = SavedStateRegistryOwner

fun RestoreObserver(owner: SavedStateRegistryOwner): LifecycleObserver = RestoreAccess.recreator(owner)
