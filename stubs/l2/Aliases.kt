// Stands in for the runtime's ComposerImpl, Composer, Composer.Companion and State under their l2 names (Kotlin callers only).
package l2

typealias t_2 = app.chat.dispatch.t_2
typealias o_2 = app.chat.dispatch.o_2
typealias n = app.chat.dispatch.n
typealias l1_2 = androidx.compose.runtime.State<Any?>
