// Plain stand-in for Compose foundation's selection Handle (internal there) under the name the code uses.
package app.text

enum class HandleType { SelectionStart, SelectionEnd, Cursor }
