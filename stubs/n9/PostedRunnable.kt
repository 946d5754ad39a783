// Stands in for an R8-merged Runnable class under a readable name (kind 2 runs a WebView's posted action on its queue).
package n9

class PostedRunnable(private val kind: Int, private val target: Any?, private val action: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (action as () -> Unit).invoke()
    }
}
