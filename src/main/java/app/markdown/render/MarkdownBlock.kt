/*
 * Gives the render package the markdown module's block type, same name.
 */
package app.markdown.render

typealias MarkdownBlock = markdown.MarkdownBlock
