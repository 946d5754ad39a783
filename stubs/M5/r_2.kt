// Stands in for navigation-compose's DialogNavigator under an obfuscated name.
package M5

import androidx.navigation.compose.DialogNavigator

typealias r_2 = DialogNavigator
