package o9

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.dispatch.o_2
import androidx.compose.runtime.Composer as RealComposer

/** The app's vertical gaps between stacked parts (B 8, w 12, u 16, z 24, t 32) and its card padding (m0). */
object u0_2 {
    @JvmStatic fun B(composer: o_2, changed: Int) = gap(composer, 8)
    @JvmStatic fun w(composer: o_2, changed: Int) = gap(composer, 12)
    @JvmStatic fun u(composer: o_2, changed: Int) = gap(composer, 16)
    @JvmStatic fun z(composer: o_2, changed: Int) = gap(composer, 24)
    @JvmStatic fun t(composer: o_2, changed: Int) = gap(composer, 32)

    /** A card's inner padding. */
    @JvmStatic fun m0(modifier: Modifier): Modifier = modifier.padding(16.dp)

    @Suppress("UNCHECKED_CAST")
    private fun gap(composer: o_2, height: Int) {
        val body: @Composable () -> Unit = { Spacer(Modifier.height(height.dp)) }
        (body as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
    }

    /** Compose's n.sp, packed as TextUnit packs it. */
    @JvmStatic fun g0(n: Int): Long = u3.packedOf(androidx.compose.ui.unit.TextUnit(n.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp))

    /** Compose's n.em, packed as TextUnit packs it. */
    @JvmStatic fun f0(n: Double): Long = u3.packedOf(androidx.compose.ui.unit.TextUnit(n.toFloat(), androidx.compose.ui.unit.TextUnitType.Em))
}
