// Stands in for R8's merged helper class h_2: a0 is kotlinx.serialization's UnknownFieldException throw of generated serializers, c0 Compose UI's DragAndDropEvent.toAndroidDragEvent, S its positionInRoot (packed);
// y, the composer input's text-field decoration box (the leading content, the field with its hint over it while empty, the trailing content).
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
