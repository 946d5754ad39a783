// Stands in for the library functions R8 merged into com.google.android.gms.internal.play_billing.h_2: a0 is kotlinx.serialization's
// UnknownFieldException throw of generated serializers, c0 Compose UI's DragAndDropEvent.toAndroidDragEvent, S its positionInRoot
// (packed), W material3's rememberModalBottomSheetState. h_2 (the app's, with its composables) inherits them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.google.android.gms.internal.play_billing

import android.view.DragEvent
import androidx.compose.runtime.Composable
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.positionInRoot
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import kotlinx.serialization.UnknownFieldException

abstract class MergedLibrary {
    fun a0(index: Int): Nothing = throw UnknownFieldException(index)
    fun c0(event: DragAndDropEvent): DragEvent = event.toAndroidDragEvent()
    fun S(event: DragAndDropEvent): Long = event.positionInRoot.packedValue

    /** material3's rememberModalBottomSheetState() with its defaults. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    fun W(): androidx.compose.material3.SheetState = androidx.compose.material3.rememberModalBottomSheetState()
}
