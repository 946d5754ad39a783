// Plain stand-in for the merged composable lambda class that draws a list section's header (HeaderItem(title, kind)).
package headers

class HeaderItem(val title: String, val kind: Int)
