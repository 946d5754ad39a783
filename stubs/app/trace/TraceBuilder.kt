// Plain stand-in for the Compose runtime's composition trace builder (internal there) under the name ActionLambda's kind 11 uses.
package app.trace

import app.chat2.SlotEditor
import app.tracing.TraceFrame

object TraceBuilder {
    /** The trace from [group] of [editor]'s table: one frame for the group, with its source information. */
    @JvmStatic
    fun buildTrace(editor: SlotEditor, sourceInfo: Any?, group: Int, parent: Any?): List<TraceFrame> = listOf(TraceFrame(sourceInfo, group))
}
