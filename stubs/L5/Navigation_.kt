// Stands in for androidx navigation's NavDestination (x_2), NavDeepLink (t_2) and NavDestination.DeepLinkMatch (w_2; made without a MIME type match) under obfuscated names.
package L5

import android.os.Bundle
import androidx.navigation.NavDestination

typealias x_2 = NavDestination

typealias t_2 = androidx.navigation.NavDeepLink

typealias w_2 = NavDestination.DeepLinkMatch

fun w_2(destination: NavDestination, arguments: Bundle?, isExact: Boolean, matchingPathSegments: Int, hasMatchingAction: Boolean) =
    NavDestination.DeepLinkMatch(destination, arguments, isExact, matchingPathSegments, hasMatchingAction, -1)
