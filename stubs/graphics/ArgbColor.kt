// Stands in for the TeX library's colour (an ARGB int) under the name the code uses: AWT's Color, which JLaTeXMath paints with.
package graphics

typealias ArgbColor = java.awt.Color
