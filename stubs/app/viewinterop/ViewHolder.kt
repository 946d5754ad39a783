// Plain stand-in for Compose UI's AndroidViewHolder under a readable name: its view, drawn onto a canvas, and whether it is drawing.
package app.viewinterop

import android.graphics.Canvas
import android.view.View

class ViewHolder(private val view: View) {
    @JvmField var isDrawing = false

    fun getView(): View = view

    fun draw(canvas: Canvas) = view.draw(canvas)
}
