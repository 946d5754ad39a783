@file:JvmName("Bars")
// Plain stand-in for a coloured bar a merged class draws (G.q_2.g): the modifier's bounds filled with the colour.
package G

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.chat.dispatch.Composers
import androidx.compose.runtime.Composer as RealComposer

@Suppress("UNCHECKED_CAST")
fun bar(modifier: Modifier, color: Long, composer: Any?) {
    val body: @Composable () -> Unit = { Box(modifier.background(Color(color.toULong()))) }
    (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
}

/** material3's CircularProgressIndicator in the colour (for G.q_2.b). */
@Suppress("UNCHECKED_CAST")
fun progress(modifier: Modifier?, color: Long, composer: Any?) {
    val body: @Composable () -> Unit = { androidx.compose.material3.CircularProgressIndicator(modifier ?: Modifier, Color(color.toULong())) }
    (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
}
