package T

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import composeutil.composeIn

/**
 * The artifact bar's two slots (BaseDecoder.ArtifactActionBar): the leading one closes the artifact, the trailing one
 * saves and shares it; while an ear agent is active there is nothing to save.
 */
class ArtifactTopBarSlot private constructor(
    private val onCloseClick: (() -> Unit)?,
    private val isActiveEarAgent: Boolean,
    private val onSaveClick: () -> Unit,
    private val onShareClick: (() -> Unit)?,
) : Function2<Any?, Any?, Any?> {
    constructor(onCloseClick: () -> Unit, isActiveEarAgent: Boolean, onSaveClick: () -> Unit) :
        this(onCloseClick, isActiveEarAgent, onSaveClick, null)

    constructor(isActiveEarAgent: Boolean, onSaveClick: () -> Unit, onShareClick: () -> Unit) :
        this(null, isActiveEarAgent, onSaveClick, onShareClick)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeIn(composer) {
            Row {
                if (onCloseClick != null) TextButton(onCloseClick) { Text("Close") }
                if (onShareClick != null) {
                    if (!isActiveEarAgent) TextButton(onSaveClick) { Text("Save") }
                    TextButton(onShareClick) { Text("Share") }
                }
            }
        }
        return Unit
    }
}
