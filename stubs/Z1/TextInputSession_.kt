// Plain stand-ins for Compose foundation's text-input session internals (internal there) under obfuscated names, as AppUtils' session
// helpers take them: E0_2 the transformed text-field state, A0_2 the text layout state, p0_2 the receive-content configuration,
// c0_2 the input's configuration; n the input method manager of API 34 for a view.
package Z1

import android.view.View

class E0_2
class A0_2
class p0_2
class c0_2

fun n(view: View): s6.f_2 = s6.f_2(view)
