// Stands in for what MultiFunction's navigation kinds read under the names it uses: NavGraph (NavGraphEntry; its impl argsHolder: find findNode, startId the start destination's id),
// NavOptionsBuilder (VoiceViewModel), NavDestination's parent (Z) and its impl's id (Y.a), NavBackStackEntry's destination (m0), TextRange's companion (X_2.c)
// and the JSON element descriptor builder's element with its default mask (bit 2 the annotations, bit 3 isOptional).
package app.navigation2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import h3.X_2
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

typealias NavGraphEntry = NavGraph

typealias VoiceViewModel = NavOptionsBuilder

val NavGraph.argsHolder: NavGraph get() = this

fun NavGraph.find(id: Int): NavDestination? = findNode(id)

val NavGraph.startId: Int get() = startDestinationId

val NavDestination.Z: NavGraph? get() = parent

/** A destination's impl as read here: [a] its id. */
class DestinationImpl(@JvmField val a: Int)

val NavDestination.Y: DestinationImpl get() = DestinationImpl(id)

val NavBackStackEntry.m0: NavDestination get() = destination

val X_2.Companion.c: X_2.Companion get() = this

fun ClassSerialDescriptorBuilder.element(elementName: String, descriptor: SerialDescriptor, isOptional: Boolean, mask: Int) =
    element(elementName, descriptor, isOptional = mask and 8 == 0 && isOptional)
