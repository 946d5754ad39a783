// Plain stand-ins for a registry of entries and a parsed entry (a node and its parts) (ActionDispatcher kinds 1, 6); not identified beyond their shape.
package app.model

class EntryRegistry {
    val entries: MutableMap<app.entries.EntryKey, Any?> = LinkedHashMap()
}

class ParsedEntry(val node: Any?, val parts: ArrayList<app.nodes.Part>)
