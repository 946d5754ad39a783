// Stands in for library statics R8 merged into one class under an obfuscated name: k is androidx navigation's NavDestination.createRoute.
package com.google.android.gms.internal.play_billing

import androidx.navigation.NavDestination

object q0_2 {
    @JvmStatic fun k(route: String?): String = NavDestination.createRoute(route)
}
