/*
 * Wraps an Android bitmap as image content. It draws the bitmap unscaled at the canvas origin, and
 * reports the bitmap's width, height and byte size.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas

data class BitmapImage(val bitmap: Bitmap, val shareable: Boolean) : ImageContent {
  override fun isShareable() = shareable

  override fun draw(canvas: Canvas) {
    canvas.drawBitmap(bitmap, 0f, 0f, null)
  }

  override val height: Int
    get() = bitmap.height
  /**
   * A recycled bitmap throws IllegalStateException here. Otherwise allocationByteCount is used,
   * and if that throws, width × height × bytes per pixel is used instead; for example, 100 × 50 in
   * RGB_565 gives 10,000.
   */
  override val size: Long
    get() =
      if (bitmap.isRecycled) {
        error(
          "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}",
        )
      } else {
        try {
          bitmap.allocationByteCount
        } catch (e: Exception) {
          bitmap.width * bitmap.height *
            when (bitmap.config) {
              Bitmap.Config.ALPHA_8 -> 1
              Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444, -> 2
              Bitmap.Config.RGBA_F16 -> 8
              else -> 4
            }
        }
      }.toLong()
  override val width: Int
    get() = bitmap.width
}
