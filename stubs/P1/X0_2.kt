// Plain stand-in for foundation's text field scroller position under an obfuscated name: its offset (a) and its orientation's state (f).
package P1

import androidx.compose.runtime.MutableState
import app.chat.dispatch.m0_2

class X0_2(@JvmField val a: m0_2, @JvmField val f: MutableState<Any?>)
