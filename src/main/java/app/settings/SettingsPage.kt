package app.settings

import analytics.Analytics
import app.actions.ActionRecord
import app.brivevel.BriveVel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import routing.NavigateCallback
import store.ThemeModeStore
import theme.ThemeMode

/**
 * The settings screen's view model: the app's look (the theme mode kept in [themeModeStore], read into [themeMode]),
 * the data controls with their account actions and signing out, and the upgrade, which [onUpgrade] opens (told the place
 * it is opened from).
 */
class SettingsPage(
    scope: CoroutineScope,
    themeModeStore: ThemeModeStore,
    val dataControls: BriveVel,
    override val client: Analytics,
    onUpgrade: (String) -> Any?,
) : ActionRecord(scope, themeModeStore) {
    /** The theme mode kept, as the theme row shows it; null until read, or while none was ever chosen. */
    val themeMode = MutableStateFlow<ThemeMode?>(null)

    override val navController = Navigation(NavigateCallback { onUpgrade(it) })

    override suspend fun initialize() {
        themeMode.value = themeModeStore.themeModeFlow.first()?.let(ThemeMode.Companion::fromValue)
    }

    override fun reload() {
        scope.launch { initialize() }
    }

    // The settings draw no switch of their own (the data controls' toggles are BriveVel's), so no value comes here.
    override suspend fun work(flag: Boolean) = Unit

    override suspend fun call(flag: Boolean) = Unit
}

/** The settings screen's place over the main page. */
data object SettingsConfig
