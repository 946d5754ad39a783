// Stands in for the coroutines SurveyValueConsumer's indices 0 to 2 launch: their bodies are nowhere in the code.
package app.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import theme.ThemeMode

/** Index 0: what a changed flag of [rec] starts. */
fun work(rec: ActionRecord, flag: Boolean, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { throw UnsupportedOperationException("work: the launched body is not in the code") }

/** Index 1: what another changed flag of [rec] starts. */
fun call(rec: ActionRecord, flag: Boolean, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { throw UnsupportedOperationException("call: the launched body is not in the code") }

/** Index 2: what a chosen theme [mode] starts in [rec]. */
fun cleanup(mode: ThemeMode, rec: ActionRecord, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { throw UnsupportedOperationException("cleanup: the launched body is not in the code") }
