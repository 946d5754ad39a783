// Stands in for the way from real @Composable code into compiled-form code: the current composer handed over as its stand-in.
package app.chat.dispatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The body is a plain lambda, so the Compose plugin leaves it alone; it runs in the caller's group. */
@Composable
fun CompiledForm(body: (t_2) -> Unit) = body(Composers.wrap(currentComposer))
