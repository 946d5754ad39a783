// Stands in for a class R8 merged under an obfuscated name: a Play Billing internal type (only passed on), and k, androidx
// navigation's NavDestination.createRoute; t, its hierarchy; I, Coil 3's ImageDecoder source of an image source (the served
// coil-core's); h, the camera viewfinder (plain).
package com.google.android.gms.internal.play_billing

import androidx.navigation.NavDestination
import coil3.decode.toImageDecoderSourceOrNull
import androidx.navigation.NavDestination.Companion.hierarchy

class q0_2 {
    companion object {
        @JvmStatic fun k(route: String?): String = NavDestination.createRoute(route)

        @JvmStatic fun t(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

        @OptIn(coil3.annotation.InternalCoilApi::class)
        @JvmStatic fun I(source: coil3.decode.ImageSource, options: coil3.request.Options, animated: Boolean): android.graphics.ImageDecoder.Source? =
            source.toImageDecoderSourceOrNull(options, animated)

        /** h, the camera viewfinder (ContentLambda's kind 1): a plain stand-in that draws nothing, the preview can't be had here. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun h(
            index: Int, flags: Int, state: viewfinder.ViewfinderState, mode: viewfinder.ViewfinderMode, callback: camera.ViewfinderCallback,
            options: ui.ViewfinderOptions, bounds: layout.ViewfinderBounds, onInit: Function1<*, *>, composer: app.chat.dispatch.Composer, changed: Int,
        ) {
        }

        /** d, a purchase's row (ComposableDispatch's kind 19): plain, an empty box in its modifier; billing is not rebuilt here. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun d(item: purchases.PurchaseItem, modifier: androidx.compose.ui.Modifier, composer: Any?, changed: Int, defaults: Int) =
            composeutil.composeIn(composer) { androidx.compose.foundation.layout.Box(modifier) }
    }
}
