/*
 * Suspends until the view model's provider is ready, binds its preview use case to the given
 * lifecycle owner for the selected lens, then wraps the bound camera's handles in a CameraState
 * that is stored on the view model and whose flow is collected on the view model's scope.
 */
package app.camera.bind

import android.os.Trace
import androidx.lifecycle.LifecycleOwner
import app.flow.DispatchCollector
import app.flow.FlowBinding
import app.util.AppUtils
import app.task.CameraState
import camera.LensFacing

internal suspend fun CameraBindingCoroutine(
    viewModel: EventFlow,
    lifecycleOwner: LifecycleOwner,
    lensFacing: LensFacing
) {
	val provider = viewModel.provider.await().a
    provider.f()

    val cameraSelector = when (lensFacing) {
        LensFacing.FRONT -> V0.o_2.b
        LensFacing.BACK -> V0.o_2.c
    }

	// Only the preview use case is passed on for binding.
	val useCases = arrayOf<V0.e0_2>(viewModel.preview.value)

	val sectionName = "CX:bindToLifecycle"
	e7.g_2.t(sectionName)
	val cameraHandle = try {
        // Binding a single camera is rejected while concurrent camera mode is active
        if ((provider.e as V0.r_2?)?.b()?.b?.Y == 2) {
			throw UnsupportedOperationException("bindToLifecycle for single camera " +
                    "is not supported in concurrent camera mode, call unbindAll() first")
        }
        B3.f_2.b(provider, 1)
        
        val useCaseGroup = N0.o0_2(useCases.asIterable().toMutableList(), emptyList(), b1.k_2.h)
        
        B3.f_2.c(provider,
            lifecycleOwner,
            cameraSelector,
            useCaseGroup
        )
	} finally {
        // Running this in finally means it executes whether binding succeeds or throws.
        Trace.endSection()
	}

	val cameraControl = cameraHandle.Z.x.Z

	val cameraInfo = cameraHandle.b()
	val dispatchScope = viewModel.dispatchScope

	val cameraState = CameraState(cameraControl, cameraInfo, dispatchScope)
	// This assignment and the collection below happen only if binding returned, since any
	// exception propagates first.
	viewModel.cameraState = cameraState

	AppUtils.launchCollect(cameraState.k0 as FlowBinding, viewModel.scope, DispatchCollector(15, viewModel))
}
