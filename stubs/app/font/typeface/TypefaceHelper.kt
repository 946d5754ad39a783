// Stands in for Compose UI text's platform typefaces (createNamed / createDefault): android's Typeface of a family, weight and style.
package app.font.typeface

import android.graphics.Typeface
import app.font.WeightSpec

object TypefaceHelper {
    /** [style] is FontStyle's int (1 italic); a null name is the default family. */
    @JvmStatic fun create(familyName: String?, weight: WeightSpec, style: Int): Typeface =
        Typeface.create(Typeface.create(familyName, Typeface.NORMAL), weight.value, style == 1)
}
