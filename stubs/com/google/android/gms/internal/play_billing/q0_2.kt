// Stands in for a class R8 merged under an obfuscated name: a Play Billing internal type (only passed on), and k, androidx
// navigation's NavDestination.createRoute.
package com.google.android.gms.internal.play_billing

import androidx.navigation.NavDestination

class q0_2 {
    companion object {
        @JvmStatic fun k(route: String?): String = NavDestination.createRoute(route)
    }
}
