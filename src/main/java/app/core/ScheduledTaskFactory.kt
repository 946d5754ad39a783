package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.tasks.ScheduledTask
import composeutil.composeIn
import melbedor.Task
import melbedor.TaskResult

object ScheduledTaskFactory {
    /** The scheduled task a conversation came from, with the outputs of its run. */
    fun create(task: Task, outputs: List<TaskResult>): ScheduledTask = ScheduledTask(task, outputs)

    /**
     * A task's card as compiled-form code restarts it (app.compose's ComposableLambdaWrapper kind 1): its content, then each
     * slot given, in a column in [modifier] that runs [onClick] when tapped.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun createTask(
        content: lambdas.ComposableLambda, modifier: Modifier?, first: Function2<*, *, *>?, second: Function2<*, *, *>?, third: Function2<*, *, *>?,
        fourth: Function2<*, *, *>?, onClick: Function0<*>?, composer: Any?, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Column((modifier ?: Modifier).clickable(enabled = onClick != null) { onClick?.invoke() }) {
            content.invoke(currentComposer, 0)
            listOf(first, second, third, fourth).forEach { (it as Function2<Any?, Any?, Any?>?)?.invoke(currentComposer, 0) }
        }
    }
}
