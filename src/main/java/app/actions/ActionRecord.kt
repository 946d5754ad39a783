package app.actions

import kotlinx.coroutines.CoroutineScope

/** The view model whose settings [SurveyValueConsumer] changes; those changes run in its [scope]. */
class ActionRecord(val scope: CoroutineScope)
