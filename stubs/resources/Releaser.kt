// Plain stand-in for a library's releasable resource under a readable name.
package resources

class Releaser(private val resource: java.io.Closeable) {
    fun release() = resource.close()
}
