package app.search.sources

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import composeutil.composeIn

/**
 * A deep search's steps as list items (BaseDecoder.DeepSearchStepList): one item a step, its title and its result count
 * once the answer started; a tap hands the step and its index to the toggle. With isEmptyText the list says there are none yet.
 */
class SearchStepListContent(
    val deepSearch: app.chat2.DeepSearchState?,
    val isEmptyText: Boolean,
    val onStepToggle: ((Any?, Any?) -> Unit)?,
    val hasStartedAnswer: Boolean,
) : (H1.y_2) -> Unit {
    override fun invoke(list: H1.y_2) {
        val steps = deepSearch?.steps.orEmpty()
        if (steps.isEmpty() && isEmptyText) {
            list.item("empty", null, t2.d_2(0, Item { Text("No steps yet") }, true))
        }
        steps.forEachIndexed { index, step ->
            val label = if (hasStartedAnswer) "${step.title} (${step.results?.size ?: 0})" else step.title
            list.item(index, null, t2.d_2(0, Item { Text(label, Modifier.clickable { onStepToggle?.invoke(step, index) }) }, true))
        }
    }

    private class Item(val body: @androidx.compose.runtime.Composable () -> Unit) : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
            composeIn(composer, body)
            return Unit
        }
    }
}
