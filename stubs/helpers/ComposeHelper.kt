// Plain stand-ins for a helper and what a merged lambda (LambdaDispatcher kind 17) attaches to it (not identified beyond their shape).
package helpers

interface ComposeArgs

interface ComposeHelper {
    fun attach(args: ComposeArgs)

    companion object {
        @JvmStatic fun attach(helper: ComposeHelper, args: ComposeArgs) = helper.attach(args)
    }
}
