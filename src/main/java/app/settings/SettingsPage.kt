package app.settings

import app.brivevel.BriveVel
import kotlinx.coroutines.flow.StateFlow
import store.ThemeModeStore

/**
 * The settings screen: the app's look (the theme mode kept in [themeModeStore]; none kept, the system's), the data
 * controls with their account actions and signing out, and why the server last refused a change ([refusal]).
 */
class SettingsPage(val themeModeStore: ThemeModeStore, val dataControls: BriveVel, val refusal: StateFlow<String?>)

/** The settings screen's place over the main page. */
data object SettingsConfig
