// Stands in for navigation's back-stack entry and destination under the names the code uses; plain stand-ins for a navigation graph builder's scope and a destination's arguments as the Intercom SDK's help center passes them (not served).
package app.navigation2

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

typealias DialogNavigator = androidx.navigation.NavDestination

interface NavEntryScope

interface NavArgs
