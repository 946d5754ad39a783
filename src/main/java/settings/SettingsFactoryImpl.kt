package settings

import com.x.grok.history.settings.recentlydeleted.GrokRecentlyDeletedComponent
import settingsdeps.SettingsFactories

/**
 * The settings screen's factory, as the user graph builds it: it keeps the settings screens'
 * factories and makes the recently deleted screen; nothing in the build asks it for the others.
 */
class SettingsFactoryImpl(val factories: SettingsFactories) {
    /** Recently deleted; [onRestored] is told when a conversation goes back to the history. */
    fun createRecentlyDeleted(onRestored: () -> Unit): GrokRecentlyDeletedComponent =
        (factories.recentlyDeletedComponentFactory.get() as GrokRecentlyDeletedComponent.Factory).create(onRestored)
}
