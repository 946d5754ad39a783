package sections

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import composeutil.composeIn

/** A section's composables, called in compiled form. */
object SectionComposables {
    /** A section in [modifier]: an empty box, as the model has no member the code reads. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun renderSection(model: SectionModel, modifier: Modifier, composer: Any?, changed: Int, defaults: Int) = composeIn(composer) { Box(modifier) }

    /** A section's header: the model has no member the code reads, so it draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun renderSectionHeader(model: SectionModel, composer: Any?, changed: Int) = Unit
}
