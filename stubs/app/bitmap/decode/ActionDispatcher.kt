// Plain stand-in for foundation's key command runner (internal there) under the name FunctionReferenceDispatcher's kind 10 uses: runs the command on the editing context.
package app.bitmap.decode

import app.text.editing.EditingContext
import app.text.field.TextFieldKeyHandler
import kotlin.jvm.internal.Ref

class ActionDispatcher(private val command: TextFieldKeyHandler.KeyCommand, private val handler: TextFieldKeyHandler, private val handled: Ref.BooleanRef, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? {
        command.edit(context as EditingContext)
        return Unit
    }
}
