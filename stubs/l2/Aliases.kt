// Stands in for the runtime's ComposerImpl, Composer, Composer.Companion, State and MutableState under their l2 names (Kotlin callers only).
package l2

typealias t_2 = app.chat.dispatch.t_2
typealias o_2 = app.chat.dispatch.o_2
typealias n = app.chat.dispatch.n
typealias h0_2 = androidx.compose.runtime.MutableState<Any?>
typealias l1_2 = app.chat.dispatch.l1_2
