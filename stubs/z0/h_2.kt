// Stands in for activity-compose's LocalActivity under an obfuscated name.
package z0

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.CompositionLocal

object h_2 {
    @JvmField val a: CompositionLocal<Activity?> = LocalActivity
}
