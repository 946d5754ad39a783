// Plain stand-ins for a zoomable viewer's layer state under readable names: the transform a layer draws with (scale and
// offset packed as two float halves, rotation, zoom), the view model that gives it and the selected track, and the
// holder of a volume state with its coroutine. ZoomSettings is telephoto's ZoomSpec.
package zoom

import kotlinx.coroutines.CoroutineScope

class LayerTransform(
    @JvmField val scale: Long,
    @JvmField val rotation: Float,
    @JvmField val offset: Long,
    @JvmField val zoom: units.PositionValue,
)

class ViewModelState(private val transform: () -> LayerTransform, private val selected: () -> Track?) {
    fun transform(): Any? = transform.invoke()
    fun selected(): Track? = selected.invoke()

    class Track(@JvmField val offset: Long)
}

class VolumeUpdater(@JvmField val state: values.Provider, private val scope: CoroutineScope) {
    fun coroutineScope(): CoroutineScope = scope
}

class VolumeUpdaterJob(@JvmField val updater: VolumeUpdater, @JvmField val volume: Long, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

typealias ZoomSettings = me.saket.telephoto.zoomable.ZoomSpec
