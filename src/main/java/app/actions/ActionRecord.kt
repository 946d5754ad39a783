package app.actions

import analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import routing.NavigateCallback
import store.ThemeModeStore

/**
 * The view model whose settings [SurveyValueConsumer] changes; those changes run in its [scope]. The chosen theme mode goes
 * to [themeModeStore]; what its two flags switch is the view model's own (no class of it is in the code yet).
 */
abstract class ActionRecord(val scope: CoroutineScope, val themeModeStore: ThemeModeStore) {
    /** Index 0's flag. */
    abstract suspend fun work(flag: Boolean)

    /** Index 1's flag. */
    abstract suspend fun call(flag: Boolean)

    /** Where SurveyActionFunction index 1 logs the upgrade. */
    abstract val client: Analytics

    /** How index 1 opens the settings. */
    abstract val navController: Navigation

    /** SurveyActionFunction index 0's work ([JsonInitializer]). */
    abstract suspend fun initialize()

    /** SurveyActionFunction index 2: reads its state again. */
    abstract fun reload()

    class Navigation(val navigate: NavigateCallback)
}
