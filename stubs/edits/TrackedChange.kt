// Stands in for foundation's tracked text change under the name the text field's undo uses: the range it replaced and the range it wrote.
package edits

class TrackedChange(@JvmField val originalStart: Int, @JvmField val originalEnd: Int, @JvmField val start: Int, @JvmField val end: Int)
