package com.google.android.gms.internal.play_billing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A class R8 merged library functions into (inherited from MergedLibrary) with the app's composables: y, the composer input's
 * text-field decoration box (the leading content, the field with its hint over it while empty, the trailing content); g, the
 * share view's ready state (sharing.ShareReadyContent); d, a screen body that is not in the code.
 */
object h_2 : MergedLibrary() {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun y(innerTextField: Function2<*, *, *>, hint: String, isEmpty: Boolean, leading: Function2<*, *, *>, trailing: Function2<*, *, *>, composer: Composer, changed: Int) {
        val box: @Composable () -> Unit = {
            DecorationBox(innerTextField as (Composer, Int) -> Unit, hint, isEmpty, leading as (Composer, Int) -> Unit, trailing as (Composer, Int) -> Unit)
        }
        (box as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The share view's ready state: sharing.ShareReadyContent (the shared turns, Continue and Share). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun g(palette: Any?, state: sharing.ShareReady, onContinue: () -> Unit, onShare: () -> Unit, modifier: Modifier, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = { sharing.ShareReadyContent(state, onContinue, onShare, modifier) }
        (body as (Composer, Int) -> Unit).invoke(app.chat.dispatch.Composers.unwrap(composer), 0)
    }

    /** A screen body R8 merged here (ComposeLambda kind 2): which screen it is is not in the code, so it draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(palette: Any?, actions: Any?, padding: Any?, settings: Any?, modifier: Modifier?, composer: Any?, changed: Int) = Unit
}

@Composable
private fun DecorationBox(inner: (Composer, Int) -> Unit, hint: String, isEmpty: Boolean, leading: (Composer, Int) -> Unit, trailing: (Composer, Int) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        leading(currentComposer, 0)
        Box(Modifier.weight(1f)) {
            if (isEmpty) BasicText(hint)
            inner(currentComposer, 0)
        }
        trailing(currentComposer, 0)
    }
}
