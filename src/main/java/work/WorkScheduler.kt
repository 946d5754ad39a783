package work

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleOwner
import app.chat.dispatch.Composers
import workrequests.WorkRequest
import androidx.compose.runtime.Composer as RealComposer

/** Binds work to a screen (ComposableInvoker kind 5). */
object WorkScheduler {
    /** Starts [request] for [owner] while this is composed, and stops it when it leaves. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun bind(request: WorkRequest, owner: LifecycleOwner, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            DisposableEffect(request, owner) {
                request.start(owner)
                onDispose { request.stop() }
            }
        }
        (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
