package app.actions

import analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import routing.NavigateCallback
import store.ThemeModeStore

/**
 * The settings' view model, as SurveyValueConsumer and SurveyActionFunction read it from their state: the theme mode
 * chosen goes to [themeModeStore] (kind 2); its first load (SurveyActionFunction 0, [initialize]), the upgrade entry
 * (1: logged to [client], then [navController] opens the upgrade from "settings") and [reload] (2). Its work runs in
 * [scope].
 */
abstract class ActionRecord(val scope: CoroutineScope, val themeModeStore: ThemeModeStore) {
    /** SurveyValueConsumer index 0's switch. */
    abstract suspend fun work(flag: Boolean)

    /** SurveyValueConsumer index 1's switch. */
    abstract suspend fun call(flag: Boolean)

    /** Where SurveyActionFunction index 1 logs the upgrade. */
    abstract val client: Analytics

    /** How index 1 opens the upgrade. */
    abstract val navController: Navigation

    /** SurveyActionFunction index 0's work ([JsonInitializer]). */
    abstract suspend fun initialize()

    /** SurveyActionFunction index 2: reads its state again. */
    abstract fun reload()

    class Navigation(val navigate: NavigateCallback)
}
