// Stands in for Coil 2's Size under a readable name.
package size

typealias TargetSize = coil.size.Size
