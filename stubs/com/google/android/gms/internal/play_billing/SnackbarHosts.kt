// Stands in for material3's SnackbarHost under the name the code uses: each snackbar the host state shows is drawn by the composable lambda given,
// its data handed on as material.SnackbarState (the type the snackbar's restart casts it to).
package com.google.android.gms.internal.play_billing

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composeutil.composeIn
import material.SnackbarState

object SnackbarHosts {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun snackbarHost(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Any?, changed: Int) = composeIn(composer) {
        SnackbarHost(hostState, modifier ?: Modifier) { data -> (snackbar as Function3<Any?, Any?, Any?, Any?>).invoke(SnackbarState(data), currentComposer, 0) }
    }
}
