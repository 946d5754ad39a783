package app.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import theme.ThemeMode

/** Index 0: [rec] takes its changed flag. */
fun work(rec: ActionRecord, flag: Boolean, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = { rec.work(flag) }

/** Index 1: [rec] takes its other changed flag. */
fun call(rec: ActionRecord, flag: Boolean, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = { rec.call(flag) }

/** Index 2: the theme [mode] chosen in the settings is stored (the app follows it), and [rec] reads its state again. */
fun cleanup(mode: ThemeMode, rec: ActionRecord, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    rec.themeModeStore.store(mode)
    rec.reload()
}
