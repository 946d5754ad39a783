// Stands in for okio's FileSystem (r_2: x the system's, Y its temporary directory) under an obfuscated name.
package xe

import okio.FileSystem
import okio.Path

object r_2 {
    @JvmField val x: FileSystem = FileSystem.SYSTEM
    @JvmField val Y: Path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY
}
