package media

import Pc.a_2
import analytics.Analytics
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext

/** What the media-save screen is built from. */
class MediaSaveDependencies(
    val downloader: Provider<*>,
    val analytics: Analytics,
    val mainContext: CoroutineContext,
    val downloadHandler: a_2,
)
