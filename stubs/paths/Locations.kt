// Stands in for okio's File.toOkioPath() under the name DispatchFunction0 gives it.
package paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object Locations {
    fun fromFile(file: File): Path = file.toOkioPath()
}
