// Stands in for androidx navigation's NavDestination (x_2), NavDeepLink (t_2), NavDestination.DeepLinkMatch (w_2; made without a MIME type match) and NavBackStackEntry (j_2) under obfuscated names; a plain stand-in for a NavigatorState's back stack (m_2; private there): its lock and the back stack's flow, set by k(expected, new).
package L5

import android.os.Bundle
import androidx.navigation.NavDestination

typealias x_2 = NavDestination

typealias t_2 = androidx.navigation.NavDeepLink

typealias w_2 = NavDestination.DeepLinkMatch

fun w_2(destination: NavDestination, arguments: Bundle?, isExact: Boolean, matchingPathSegments: Int, hasMatchingAction: Boolean) =
    NavDestination.DeepLinkMatch(destination, arguments, isExact, matchingPathSegments, hasMatchingAction, -1)

typealias j_2 = androidx.navigation.NavBackStackEntry

interface m_2 {
    val a: Any
    val b: Stack

    interface Stack {
        val value: Any?
        fun k(expected: Any?, value: Any?): Boolean
    }
}
