package C

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The rounded corners of an attachment's thumbnail, made on first use. */
object a0_2 {
    @JvmField val a: Lazy<RoundedCornerShape> = lazy { RoundedCornerShape(12.dp) }
}
