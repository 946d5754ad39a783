// Plain stand-ins for a holder of a callback and the value a merged lambda (LambdaDispatcher kind 12) hands it (not identified beyond their shape).
package S1

interface g_2

interface d_2 {
    val d_3: (g_2) -> Any?
}
