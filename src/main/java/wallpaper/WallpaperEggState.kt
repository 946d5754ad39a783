package wallpaper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The voice screen's background ("wallpaper egg") and whether it is ready, which the session's first
 * update waits for. Here the background has nothing to load, so it is ready from the start; [scope] is
 * the session's, where its loading would run.
 */
class WallpaperEggState(@Suppress("unused") private val scope: CoroutineScope) {
    val isReadyForWallpaperEgg: StateFlow<Boolean> = MutableStateFlow(true)
}
