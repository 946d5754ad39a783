package audio

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** The microphone of a voice session: whether it may record, and the job that follows its level while connected. */
class AudioState(private val context: Context, val scope: CoroutineScope) {
    val hasPermission: Boolean
        get() = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    var job: Job? = null

    /** Whether the level is being followed. */
    val running = MutableStateFlow(false)
}
