package store

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import theme.ThemeMode

/** The theme mode the user chose, by its name, in the app's settings preferences. */
class ThemeModeStore(private val context: Context) {
    private val preferences: SharedPreferences by lazy { context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE) }

    /** The stored name, or null while none is stored; emits again whenever it changes. */
    val themeModeFlow: Flow<String?> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == KEY) trySend(prefs.getString(KEY, null))
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(preferences.getString(KEY, null))
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    /** Stores the chosen [mode]; the flow emits it. */
    fun store(mode: ThemeMode) {
        preferences.edit().putString(KEY, mode.name).apply()
    }

    companion object {
        const val PREFERENCES = "settings"
        const val KEY = "theme_mode"
    }
}
