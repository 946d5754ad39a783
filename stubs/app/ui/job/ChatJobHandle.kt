// Plain stand-in for Compose's pinnable container and its pinned handle under the name the code uses.
package app.ui.job

interface ChatJobHandle {
    fun pin()

    fun release()
}
