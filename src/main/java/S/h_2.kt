package S

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** The image viewer's activity effect: while the viewer shows [state]'s image, the activity's system bars are hidden. */
class h_2(val state: e, val activity: Activity, val scope: CoroutineScope, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope) {
        val bars = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        bars.hide(WindowInsetsCompat.Type.systemBars())
        try {
            awaitCancellation()
        } finally {
            bars.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
