package app.actions

import kotlinx.coroutines.CoroutineScope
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
}
