// Plain stand-in for camera-compose's CameraXViewfinder (not served) under an obfuscated name (a): the preview's place in the layout,
// filled with a dark placeholder once the camera asks for the preview's surface (the stand-in device sends no frames).
package a

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.chat.dispatch.Composers

object a_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun a(surfaceRequest: Any?, modifier: Modifier?, implementationMode: Any?, transformer: p1.a_2?, alignment: Any?, contentScale: Any?, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = { Box((modifier ?: Modifier).then(if (surfaceRequest != null) Modifier.background(Color(0xFF263238)) else Modifier)) }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
