// Plain stand-in for the Intercom SDK's text field saver (not served): b saves a text field's value as its text and selection.
package io.intercom.android.sdk.m5.utils

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.input.TextFieldValue

object TextFieldSaver {
    @JvmStatic fun b(scope: SaverScope, value: TextFieldValue): Any = arrayListOf(value.text, value.selection.start, value.selection.end)
}
