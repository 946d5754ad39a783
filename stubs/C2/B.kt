// Plain stand-in for a library static a merged lambda (LambdaDispatcher kind 19) calls under an obfuscated name (k1: runs the action it is given).
package C2

object B {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun k1(action: Any?) {
        (action as () -> Any?).invoke()
    }
}
