// Plain stand-ins for a paragraph's text content and options (ActionDispatcher kind 4); not identified beyond their shape.
package app.paragraph

class TextContent(val text: String)

class TextOptions
