// Stands in for R8 outlines under an obfuscated name: x is Updater.set(compositeKeyHash, SetCompositeKeyHash) in Layout, z the end of DrawScope.withTransform (restore the canvas and the size, packed), j and m string concatenations.
package C

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import app.chat.dispatch.keyHashUpdate

object E_2 {
    @JvmStatic fun x(hash: Int, composer: Any?, hash2: Int, setter: Any?) = keyHashUpdate(hash, composer, hash2, setter)

    @JvmStatic fun j(a: String, b: Any?, c: String, d: Any?, e: String): String = a + b + c + d + e

    @JvmStatic fun m(a: String, b: Any?, c: String): String = a + b + c

    @JvmStatic fun z(context: DrawContext, previousSize: Long) {
        context.canvas.restore()
        context.size = Size(Float.fromBits((previousSize shr 32).toInt()), Float.fromBits(previousSize.toInt()))
    }
}
