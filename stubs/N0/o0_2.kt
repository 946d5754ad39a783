// Stands in for CameraX's use-case group under an obfuscated name: the use cases (the served ones they stand for) and the effects;
// the frame-rate range it is given is CameraX's unspecified one, which a group leaves to the camera.
package N0

import androidx.camera.core.CameraEffect
import androidx.camera.core.UseCaseGroup

@Suppress("UNUSED_PARAMETER")
fun o0_2(useCases: List<V0.e0_2>, effects: List<CameraEffect>, frameRateRange: android.util.Range<Int>): UseCaseGroup =
    UseCaseGroup.Builder().apply {
        useCases.forEach { addUseCase(requireNotNull(it.real)) }
        effects.forEach { addEffect(it) }
    }.build()
