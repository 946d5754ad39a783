package sidebar

import app.history.ui.HistoryMedia
import app.history.ui.VoiceViewModel
import bundles.DependencyBundle
import dagger.internal.Provider

/**
 * The sidebar's factory, as the user graph builds it: the history's lists (pinned first, then the recent ones, then the
 * media) are the ones it keeps; it makes nothing else yet: nothing in the build asks it to.
 */
class SidebarFactoryImpl(val dependencies: DependencyBundle) {
    val pinnedConversations: VoiceViewModel get() = (dependencies.first as Provider<*>).get() as VoiceViewModel

    val conversations: VoiceViewModel get() = (dependencies.second as Provider<*>).get() as VoiceViewModel

    val media: HistoryMedia get() = (dependencies.third as Provider<*>).get() as HistoryMedia
}
