// Plain stand-in for a library's resource holder under a readable name: release closes what it holds.
package cleanup

import java.io.Closeable

class ResourceCloser(private val resource: Closeable) {
    fun release(cause: Throwable?) = resource.close()
}
