package app.ui.tasks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composeutil.composeIn
import kotlin.jvm.internal.FunctionBase

/**
 * List items' content, [kind] picking the body: 26 is the spinner at the end of a list that loads more, which asks
 * for the next page ([onLoaded]) once shown for [owner]. Other kinds are not in the build.
 */
class TaskComposables(private val kind: Int, private val owner: Any?, private val onLoaded: () -> Any?) :
    FunctionBase<Any?>, Function3<Any?, Any?, Any?, Any?> {
    override val arity: Int get() = 3

    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            26 -> composeIn(composer) {
                LaunchedEffect(owner) { onLoaded() }
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
            else -> error("TaskComposables kind $kind is not in the build")
        }
        return Unit
    }
}
