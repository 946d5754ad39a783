// Plain stand-ins for a style entry with its modifiers and the builder they change (ActionDispatcher kind 7); not identified beyond their shape.
package app.styles

import app.text.TextStyle

class StyleEntry(var style: TextStyle?, val modifiers: List<Any?>)

class StyleBuilder(var style: TextStyle?)
