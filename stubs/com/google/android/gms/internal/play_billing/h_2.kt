// Stands in for R8's merged helper class h_2: a0 is kotlinx.serialization's UnknownFieldException throw of generated serializers, c0 Compose UI's DragAndDropEvent.toAndroidDragEvent, S its positionInRoot (packed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.google.android.gms.internal.play_billing

import android.view.DragEvent
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.positionInRoot
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import kotlinx.serialization.UnknownFieldException

object h_2 {
    fun a0(index: Int): Nothing = throw UnknownFieldException(index)
    fun c0(event: DragAndDropEvent): DragEvent = event.toAndroidDragEvent()
    fun S(event: DragAndDropEvent): Long = event.positionInRoot.packedValue
}
