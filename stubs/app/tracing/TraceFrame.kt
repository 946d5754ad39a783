// Plain stand-in for one frame of the Compose runtime's composition trace (internal there): its source information and group offset.
package app.tracing

data class TraceFrame(val sourceInfo: Any?, val groupOffset: Int?)
