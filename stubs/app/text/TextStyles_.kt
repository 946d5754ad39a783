// Plain stand-ins for a text span (a packed range) and a text style (ActionDispatcher kinds 7, 12); not identified beyond their shape.
package app.text

class TextSpan(val packed: Long)

class TextStyle
