// Stands in for Compose foundation's legacy text field delegate (TextFieldDelegate's restartInput, onBlur and focused-rect notice; internal there) under the name the code uses: the session is the served TextInputService's.
package app.ui.textfield

import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import app.ui.viewmodel.PageViewModel

object UiSupport {
    /** Opens an input session for the value: the IME's edits reach the field's value callback, its actions the field's action runner. */
    @JvmStatic
    fun startSession(service: TextInputService, model: PageViewModel, value: TextFieldValue, options: ImeOptions, textOptions: Any?) {
        val processor = EditProcessor()
        processor.reset(value, null)
        model.editor = service.startInput(value, options, { commands -> model.onChange(processor.apply(commands)) }, { action -> model.repository.handle(action) })
    }

    @JvmStatic
    fun endSession(model: PageViewModel) {
        model.editor?.dispose()
        model.editor = null
    }

    /** Tells the open session where the cursor is, once the text is laid out. */
    @JvmStatic
    fun updateLayout(model: PageViewModel, value: TextFieldValue, mapping: OffsetMapping) {
        val session = model.editor ?: return
        val layout = model.pageState()?.layout ?: return
        if (model.isActive()) session.notifyFocusedRect(layout.cursorRect(mapping.originalToTransformed(value.selection.max)))
    }
}
