// Plain stand-in for the Compose runtime's parent composition context (its trace of groups, internal there) under the name ActionLambda's kind 11 uses.
package app.composition

import app.tracing.TraceFrame

class ParentComposition(private val frames: List<TraceFrame>) {
    /** The parent's frames, the group at [groupOffset] being where this composition sits in it. */
    fun traceForGroup(groupOffset: Int?): List<TraceFrame> = frames
}
