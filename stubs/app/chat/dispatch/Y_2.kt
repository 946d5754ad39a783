// Stands in for the Compose runtime's snapshot mutation policies under an obfuscated name (k0 = referentialEqualityPolicy).
package app.chat.dispatch

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy

object Y_2 {
    @JvmField val k0: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}
