// Plain stand-in for navigation's NavController as a navigator's callback adds a navigated entry to its back stack (addEntryToBackStack, private there).
package app.dialog

import android.os.Bundle
import app.navigation2.DialogNavigator
import app.navigation2.NavBackStackEntry

interface DialogHost {
    fun show(node: DialogNavigator, args: Bundle, entry: NavBackStackEntry, extras: List<*>)
}
