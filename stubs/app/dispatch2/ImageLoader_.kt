// Stands in for Coil's ImageLoader.enqueue under its obfuscated name (b), as the input's attachments call it.
package app.dispatch2

import coil3.ImageLoader
import coil3.request.Disposable
import coil3.request.ImageRequest

fun ImageLoader.b(request: ImageRequest): Disposable = enqueue(request)
