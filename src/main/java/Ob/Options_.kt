@file:JvmName("ButtonOptions")
package Ob

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composers
import androidx.compose.runtime.Composer as RealComposer

/** The filled look (a), as e has it. */
object d_2 {
    @JvmField val a: ButtonLook = e.a
}

/** A button's options: [a] whether it shows a loading state. */
class n(@JvmField val a: Boolean)

/** The app's button drawing [content] (a composable lambda) in [look], enabled or not. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun contentButton(onClick: () -> Any?, modifier: Modifier?, look: ButtonLook, options: n?, enabled: Boolean, content: Any?, composer: Any?) {
    val m = modifier ?: Modifier
    val inner: @Composable () -> Unit = { (content as (RealComposer, Int) -> Any?).invoke(Composers.unwrap(composer), 0) }
    val body: @Composable () -> Unit = {
        if (look == ButtonLook.FILLED) Button({ onClick() }, m, enabled) { inner() } else OutlinedButton({ onClick() }, m, enabled) { inner() }
    }
    (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
}
