package settings

import app.navigation.BriveVelCallbacks
import app.settings.SettingsPage
import com.arkivanov.decompose.ComponentContext
import com.x.grok.history.settings.recentlydeleted.GrokRecentlyDeletedComponent
import settingsdeps.SettingsFactories

/** The settings screen's factory, as the user graph builds it, over the settings screens' factories. */
class SettingsFactoryImpl(val factories: SettingsFactories) {
    /** The settings screen, in [componentContext], telling [callbacks] to sign out or close; [onUpgrade] opens the upgrade from the place it names. */
    @Suppress("UNCHECKED_CAST")
    fun create(componentContext: ComponentContext, callbacks: BriveVelCallbacks, onUpgrade: (String) -> Any?): SettingsPage =
        (factories.rootSettingsComponentFactory.get() as (ComponentContext, BriveVelCallbacks, (String) -> Any?) -> SettingsPage)(
            componentContext, callbacks, onUpgrade,
        )

    /** Recently deleted; [onRestored] is told when a conversation goes back to the history, [onBack] when the screen is left. */
    fun createRecentlyDeleted(onRestored: () -> Unit, onBack: () -> Unit): GrokRecentlyDeletedComponent =
        (factories.recentlyDeletedComponentFactory.get() as GrokRecentlyDeletedComponent.Factory).create(onRestored, onBack)
}
