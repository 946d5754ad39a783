// Stands in for library code R8 merged under one obfuscated name: lifecycle's ViewModelProvider.create (i, with its default mask), the snapshot's non-observable read helpers (l currentThreadSnapshot, n makeCurrentNonObservable, q restoreNonObservable) and, as a box, kotlinx.serialization's SerializersModule (module).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S9

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.serialization.modules.SerializersModule

class b_2(@JvmField val module: SerializersModule) {
    companion object {
        /** ViewModelProvider.create(owner, factory): bit 1 of the mask leaves the owner's default factory. */
        @JvmStatic fun i(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, mask: Int): ViewModelProvider =
            if (mask and 2 != 0 || factory == null) ViewModelProvider.create(owner) else ViewModelProvider.create(owner, factory)

        @JvmStatic fun l(): Snapshot? = Snapshot.currentThreadSnapshot

        @JvmStatic fun n(snapshot: Snapshot?): Snapshot = Snapshot.makeCurrentNonObservable(snapshot)

        @JvmStatic fun q(previous: Snapshot?, nonObservable: Snapshot, observer: ((Any) -> Unit)?) =
            Snapshot.restoreNonObservable(previous, nonObservable, observer)
    }
}
