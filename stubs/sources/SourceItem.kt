// Plain stand-in for the merged composable lambda class that draws a source entry of a list, with what a tap on it calls (SourceItem(onClick, entry, kind)).
package sources

class SourceItem(val onClick: (Any?, Any?) -> Any?, val entry: Any?, val kind: Int)
