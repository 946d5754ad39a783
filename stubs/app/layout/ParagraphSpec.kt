// Plain stand-in for a paragraph's text with its placeholders and options (ActionDispatcher kind 4); not identified beyond its shape.
package app.layout

class ParagraphSpec(val content: app.paragraph.TextContent, val placeholders: List<Any?>, val options: app.paragraph.TextOptions)
