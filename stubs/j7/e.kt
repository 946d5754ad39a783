// Stands in for Coil's SizeResolver(size) under an obfuscated name: a resolver that gives that size.
package j7

import coil3.size.Size
import coil3.size.SizeResolver

fun e(size: Size): SizeResolver = SizeResolver(size)
