// Plain stand-in for a pending value a merged lambda (LambdaDispatcher kinds 2, 3) reads (not identified beyond its shape).
package app.chat.dispatch

interface I_2 {
    val value: Any?
}
