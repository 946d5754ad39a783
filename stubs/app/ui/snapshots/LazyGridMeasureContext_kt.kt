// Stands in for the snapshot's non-observable read helpers under the name the code uses (currentThreadSnapshot, makeCurrentNonObservable, restoreNonObservable); the snapshot is held with its read observer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.snapshots

import androidx.compose.runtime.snapshots.Snapshot

object LazyGridMeasureContext_kt {
    class SnapshotRef(@JvmField val real: Snapshot) {
        fun readObserver(): ((Any) -> Unit)? = real.readObserver
    }

    @JvmStatic fun currentSnapshot(): SnapshotRef? = Snapshot.currentThreadSnapshot?.let(::SnapshotRef)

    @JvmStatic fun enterNonObservable(snapshot: SnapshotRef?): Snapshot = Snapshot.makeCurrentNonObservable(snapshot?.real)

    @JvmStatic fun exitNonObservable(snapshot: SnapshotRef?, nonObservable: Snapshot, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(snapshot?.real, nonObservable, observer)
}
