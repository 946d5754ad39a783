// Plain stand-in for a text field's text with its selection and composition, packed ranges (ActionDispatcher kind 12); not identified beyond its shape.
package app.textfield

class TextSnapshot(val text: Any?, val selection: Long, val composition: app.text.TextSpan?)
