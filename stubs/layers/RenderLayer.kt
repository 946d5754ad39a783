// Plain stand-in for a drawing layer of a vector/formula renderer: its parent layer and the canvas it draws on.
package layers

import android.graphics.Canvas

class RenderLayer(val parent: RenderLayer?, val canvas: Canvas)
