// Stands in for okio's classpath resource file system as DispatchFunction0 (else kind) lists its roots: Environment the class loader and the file system of its directory roots (ROOT a jar's root), Archives.open a jar opened as a file system (okio's public openZip, which keeps every entry: the entry filter is not applied).
package resources

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.openZip
import support.EntryFilter

class Environment(val loader: ClassLoader, val owner: FileSystem) {
    companion object {
        val ROOT: Path = "/".toPath()
    }
}

object Archives {
    fun open(path: Path, owner: FileSystem, filter: EntryFilter): FileSystem = owner.openZip(path)
}
