// Stands in for Coil 3's Precision and Size under readable names.
package dimension

typealias SizePrecision = coil3.size.Precision
typealias TargetBounds = coil3.size.Size
