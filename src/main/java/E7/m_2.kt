package E7

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Applies a click callback to a modifier ([kind] 18): the modifier made clickable. */
class m_2(val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Any?, onClick: Any?): Any? =
        (modifier as Modifier).clickable(onClick = onClick as () -> Unit)
}
