package workrequests

import androidx.lifecycle.LifecycleOwner

/** Work that runs while a screen is there: WorkScheduler.bind starts it for the screen's [LifecycleOwner] and stops it when it goes. */
interface WorkRequest {
    fun start(owner: LifecycleOwner)

    fun stop()
}
