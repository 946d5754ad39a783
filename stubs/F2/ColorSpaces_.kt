// Stands in for Compose graphics' colour spaces under obfuscated names: c_2 ColorSpace, e ColorSpaces (u a marker for
// "no named space"), t_2 WhitePoint, s_2 TransferParameters, r_2 the Rgb constructor taking every part (the transform
// follows from primaries and white point; the public constructors take the rest).
package F2

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint

typealias c_2 = ColorSpace
typealias t_2 = WhitePoint
typealias s_2 = TransferParameters

object e {
    @JvmField val e: Rgb = ColorSpaces.Srgb
    @JvmField val f: Rgb = ColorSpaces.LinearSrgb
    @JvmField val g: Rgb = ColorSpaces.ExtendedSrgb
    @JvmField val h: Rgb = ColorSpaces.LinearExtendedSrgb
    @JvmField val i: Rgb = ColorSpaces.Bt709
    @JvmField val j: Rgb = ColorSpaces.Bt2020
    @JvmField val k: Rgb = ColorSpaces.DciP3
    @JvmField val l: Rgb = ColorSpaces.DisplayP3
    @JvmField val m: Rgb = ColorSpaces.Ntsc1953
    @JvmField val n: Rgb = ColorSpaces.SmpteC
    @JvmField val o: Rgb = ColorSpaces.AdobeRgb
    @JvmField val p: Rgb = ColorSpaces.ProPhotoRgb
    @JvmField val q: Rgb = ColorSpaces.Aces
    @JvmField val r: Rgb = ColorSpaces.Acescg
    @JvmField val s: ColorSpace = ColorSpaces.CieXyz
    @JvmField val t: ColorSpace = ColorSpaces.CieLab
    @JvmField val u: Rgb = Rgb("Unknown", ColorSpaces.Srgb.getPrimaries(), ColorSpaces.Srgb.whitePoint, ColorSpaces.Srgb.transferParameters!!)
    @JvmField val v: Rgb = ColorSpaces.Bt2020Hlg
    @JvmField val w: Rgb = ColorSpaces.Bt2020Pq
}

fun r_2(
    name: String, primaries: FloatArray, whitePoint: WhitePoint, transform: FloatArray?, oetf: (Double) -> Double,
    eotf: (Double) -> Double, min: Float, max: Float, transferParameters: TransferParameters?, id: Int,
): Rgb = if (transferParameters != null) Rgb(name, primaries, whitePoint, transferParameters)
else Rgb(name, primaries, whitePoint, oetf, eotf, min, max)
