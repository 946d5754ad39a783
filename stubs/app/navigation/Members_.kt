// Stands in for the members R8 renamed on NavDeepLink that the code in package app.navigation reads: d getMatchingArguments, b calculateMatchingPathSegments (internal there), l isExactDeepLink.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavDeepLink

internal fun NavDeepLink.d(uri: Uri, arguments: Map<*, *>): Bundle? = getMatchingArguments(uri, arguments as Map<String, NavArgument>)

internal fun NavDeepLink.b(uri: Uri): Int = calculateMatchingPathSegments(uri)

internal val NavDeepLink.l: Boolean get() = isExactDeepLink
