// Stands in for navigation-compose's DialogHost's argument as a restart hands it on: the DialogNavigator whose back stack it shows.
package dialogs

import androidx.navigation.compose.DialogNavigator

class DialogHost(@JvmField val navigator: DialogNavigator)
