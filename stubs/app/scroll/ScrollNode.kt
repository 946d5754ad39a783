// Plain stand-in for a Compose foundation scroll offset node under a readable name: its orientation and the animation state
// of its offset (converted from the animated value, the live offset, the target).
package app.scroll

import androidx.compose.runtime.State

class ScrollNode(@JvmField val orientation: app.bitmap.decode.Orientation, @JvmField val state: OffsetState) {
    class OffsetState(
        @JvmField val targetValue: State<Any?>,
        private val toOffset: (Any?) -> Float,
        private val offset: () -> Float,
    ) {
        fun converter(): Converter = Converter(toOffset)
        fun currentOffset(): Float = offset()
    }

    class Converter(private val toOffset: (Any?) -> Float) {
        fun convert(value: Any?): Float = toOffset(value)
    }
}
