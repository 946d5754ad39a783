// Stands in for navigation's Navigator under the name the code uses.
package navigation

typealias DestinationNavigator = androidx.navigation.Navigator<androidx.navigation.NavDestination>
