// Stands in for library objects that ActionInvoker's kinds 7, 8 and 21 build (not identified beyond their shape).
package app.state

import app.saveable.SaveableEntry
import app.saveable.SaveableRegistry

/** Kind 8 builds it from the restored map; kind 7 adds to its values. */
class ChildPagesNav(val registry: SaveableRegistry, val links: Map<*, *>, val entry: SaveableEntry) {
    val values: MutableList<Any?> = ArrayList()
}

/** The onDispose result of kind 21 (R8-merged; [kind] names which one). */
class SurveyDispose(val kind: Int, val handle: Any?)
