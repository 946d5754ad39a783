// Plain stand-in for a dialog's state as a merged lambda (LambdaDispatcher kind 19) reads it under an obfuscated name: its node (H0), a flag of it (u0) and the action it runs (C0); not identified beyond their shape.
package Z1

interface t0_2 {
    val H0: Node

    interface Node {
        val u0: Boolean
        val C0: Any?
    }
}
