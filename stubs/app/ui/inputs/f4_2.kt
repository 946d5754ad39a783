// Stands in for material3's rememberSheetState (internal there) under an obfuscated name, its state wrapped as h4_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui.inputs

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.chat.dispatch.o_2

object f4_2 {
    /** a(skipPartiallyExpanded, confirmValueChange, initialValue, skipHiddenState); mask bit 0 leaves skipPartiallyExpanded false. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(skipPartiallyExpanded: Boolean, confirmValueChange: (Any?) -> Boolean, initialValue: i4_2, skipHiddenState: Boolean, composer: o_2, changed: Int, mask: Int): h4_2 {
        val skip = mask and 1 == 0 && skipPartiallyExpanded
        val remember: @Composable () -> SheetState = {
            rememberSheetState(skip, { value: SheetValue -> confirmValueChange(value) }, SheetValue.valueOf(initialValue.name), skipHiddenState)
        }
        return h4_2((remember as (Composer, Int) -> SheetState).invoke(composer.real, 0))
    }
}
