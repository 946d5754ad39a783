// Stands in for a Compose graphics lambda under an obfuscated name: an Android RGB colour space's transfer function as
// the function Compose's Rgb takes (kind 0 its OETF, 1 its EOTF).
package E2

import android.graphics.ColorSpace

class B(private val space: ColorSpace, private val kind: Int) : (Double) -> Double {
    override fun invoke(value: Double): Double =
        if (kind == 0) (space as ColorSpace.Rgb).oetf.applyAsDouble(value) else (space as ColorSpace.Rgb).eotf.applyAsDouble(value)
}
