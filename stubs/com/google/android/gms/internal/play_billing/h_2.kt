// Stands in for R8's merged helper class h_2: a0 is kotlinx.serialization's UnknownFieldException throw of generated serializers, c0 Compose UI's DragAndDropEvent.toAndroidDragEvent, S its positionInRoot (packed);
// y, the composer input's text-field decoration box (the leading content, the field with its hint over it while empty, the trailing content); W, rememberModalBottomSheetState; g, the share view's ready state (sharing.ShareReadyContent); d, a screen body that is not in the code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.google.android.gms.internal.play_billing

import android.view.DragEvent
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.positionInRoot
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import kotlinx.serialization.UnknownFieldException
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object h_2 {
    fun a0(index: Int): Nothing = throw UnknownFieldException(index)
    fun c0(event: DragAndDropEvent): DragEvent = event.toAndroidDragEvent()
    fun S(event: DragAndDropEvent): Long = event.positionInRoot.packedValue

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

    /** material3's rememberModalBottomSheetState() with its defaults. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    fun W(): androidx.compose.material3.SheetState = androidx.compose.material3.rememberModalBottomSheetState()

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
