// Stands in for foundation's tapPressTextFieldModifier pointer handler (a package-private lambda there) under an obfuscated name.
package P1

import androidx.compose.foundation.text.PressAccess
import androidx.compose.ui.input.pointer.PointerInputEventHandler

fun U0_2(scope: Any?, pressed: Any?, interactionSource: Any?, onTapState: Any?): PointerInputEventHandler =
    PressAccess.handler(scope, pressed, interactionSource, onTapState)
