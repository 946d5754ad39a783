// Stands in for library helpers under readable names: a bitmap's allocation size, and an executor a camera opens on.
package app.util

import android.graphics.Bitmap
import java.util.concurrent.Executor

object BitmapSizes {
    @JvmStatic fun sizeOf(bitmap: Bitmap): Int = bitmap.allocationByteCount
}

class CameraExecutor(private val executor: Executor) : Executor {
    override fun execute(command: Runnable) = executor.execute(command)
}
