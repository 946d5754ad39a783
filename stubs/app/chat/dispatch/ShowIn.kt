// Where compiled-form callers run composable source: the body on the composer they were handed (either form), as the
// runtime calls a composable lambda of no parameters.
package app.chat.dispatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun showIn(composer: Any?, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
}
