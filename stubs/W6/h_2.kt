// Stands in for Coil's disk cache made from its size, file system and directory (DiskCache.Builder) under an obfuscated name.
package W6

import coil3.disk.DiskCache
import okio.FileSystem
import okio.Path

fun h_2(maxSizeBytes: Long, fileSystem: FileSystem, directory: Path): DiskCache =
    DiskCache.Builder().directory(directory).fileSystem(fileSystem).maxSizeBytes(maxSizeBytes).build()
