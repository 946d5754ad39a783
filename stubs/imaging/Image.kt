// Stands in for Coil's Image under the name the code uses.
package imaging

typealias Image = coil3.Image
