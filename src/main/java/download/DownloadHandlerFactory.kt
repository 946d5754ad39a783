package download

import Pc.a_2
import ai.x.grok.main.GrokActivity
import android.app.DownloadManager
import dagger.internal.Provider

/** Makes the activity's download handler. */
class DownloadHandlerFactory(private val downloader: Provider<DownloadManager>, private val activity: a_2) : a_2 {
    override fun get(): Any? = DownloadHandler(downloader.get(), activity.get() as GrokActivity)
}

/** The activity's download handler: [downloadManager] for [activity]. */
class DownloadHandler(val downloadManager: DownloadManager, val activity: GrokActivity)
