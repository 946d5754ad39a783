// Stands in for Coil's Image interface under a renamed name (its shareable flag read through isShareable()).
package app.image

import android.graphics.Canvas

interface ImageContent {
    val size: Long
    val width: Int
    val height: Int
    fun isShareable(): Boolean
    fun draw(canvas: Canvas)
}
