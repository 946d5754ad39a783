package app.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SurveyActionFunction index 0: [rec]'s first work, run in its scope. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun JsonInitializer(rec: ActionRecord, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = { rec.initialize() }
