// Plain stand-ins for Compose text input's edit commands under the names the code gives them (what an edit session's debug log lists).
package editing

import androidx.compose.ui.text.AnnotatedString

interface EditCommand

class CommitTextCommand(val text: AnnotatedString, val newCursorPosition: Int) : EditCommand

class SetComposingTextCommand(val text: AnnotatedString, val newCursorPosition: Int) : EditCommand

data class DeleteSurroundingCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand

data class SetSelectionCommand(val start: Int, val end: Int) : EditCommand

data class DeleteCodePointsCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand

data class SetComposingRegionCommand(val start: Int, val end: Int) : EditCommand

class FinishComposingTextCommand : EditCommand

class DeleteAllCommand : EditCommand
