package zoom

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class DispatchingActionTest {
    @Test
    fun alignsContentAndFormatsTheInitialDate() {
        // kind 0: the content's size aligned in the container's, for a layout direction
        val content = Rect(0f, 0f, 100.4f, 49.6f)
        val container = Rect(0f, 0f, 300f, 300f)
        assertEquals(IntOffset(100, 125), DispatchingAction(Alignment.Center, content, container, LayoutDirection.Ltr, 0).invoke())

        // kind 1: the initial date as the date field's text, the cursor at its start; no date gives empty text
        val model = j2.u_2(mutableMapOf())
        val format = j2.w_2("MMddyyyy")
        val field = DispatchingAction(86_400_000L * 31, model, format, Locale.US, 1).invoke() as MutableState<*>
        assertEquals(TextFieldValue("02011970", TextRange(0)), field.value)
        assertEquals(TextFieldValue(""), (DispatchingAction(null, model, format, Locale.US, 1).invoke() as MutableState<*>).value)
    }
}
