// Stands in for a TeX layout library's formula, atom, font, environment, empty box and icon under the names the code uses; hands each on to JLaTeXMath (org.scilab.forge:jlatexmath).
package latex

import graphics.ArgbColor
import org.scilab.forge.jlatexmath.Atom
import org.scilab.forge.jlatexmath.Box
import org.scilab.forge.jlatexmath.DefaultTeXFont
import org.scilab.forge.jlatexmath.StrutBox
import org.scilab.forge.jlatexmath.TeXEnvironment
import org.scilab.forge.jlatexmath.TeXFormula
import org.scilab.forge.jlatexmath.TeXIcon

/** A formula parsed from its TeX source; [root] is null for an empty one. */
class LatexFormula(latex: String) {
    val root: LatexAtom? = TeXFormula(latex).root?.let(::LatexAtom)
}

class LatexAtom(private val atom: Atom) {
    fun createBox(environment: RenderEnvironment): Box = atom.createBox(environment.toTeX())
}

/** The font at its point size. */
class LatexFont(size: Float) {
    val font = DefaultTeXFont(size)
}

/** The layout settings a box is made under. */
class RenderEnvironment {
    var fontId = -1
    var maxWidth = Float.POSITIVE_INFINITY
    var lineSpacing = 1f
    var style = 0
    var font: LatexFont? = null
    var background: ArgbColor? = null
    var foreground: ArgbColor? = null
    var scale = 1f
    var sizeMode = 0

    fun toTeX(): TeXEnvironment {
        val environment = TeXEnvironment(style, (font ?: LatexFont(1f)).font)
        environment.setBackground(background)
        environment.setColor(foreground)
        environment.setScaleFactor(scale)
        return environment
    }
}

typealias EmptyBox = StrutBox

/** A laid-out formula at its point size, painted in [foreground]. */
class LatexIcon(box: Box, size: Float) : TeXIcon(box, size) {
    var foreground: ArgbColor? = null
        @JvmName("setForegroundColor") set(value) {
            field = value
            setForeground(value)
        }
}
