// Stands in for Compose runtime names under readable ones: Composer.Empty, ProvidableCompositionLocal, structuralEqualityPolicy, MutableState and the snapshot state mutableStateOf(value, policy) makes.
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

typealias ProvidableLocal = androidx.compose.runtime.ProvidableCompositionLocal<Any?>
typealias MutableState = androidx.compose.runtime.MutableState<Any?>

object ComposerConstants {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object RuntimeMarker {
    @JvmField val STRUCTURAL_POLICY: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** The state mutableStateOf(value, policy) makes (ParcelableSnapshotMutableState on Android). */
fun SavedMutableState(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState = mutableStateOf(value, policy)
