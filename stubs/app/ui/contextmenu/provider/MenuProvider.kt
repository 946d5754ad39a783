// Plain stand-ins for foundation's context menu provider and its node key (internal there).
package app.ui.contextmenu.provider

import app.ui.contextmenu.ShowMenuAction

fun interface MenuProvider {
    suspend fun showMenu(action: ShowMenuAction)
}

object MenuProviderKey {
    @JvmField val KEY: Any = MenuProviderKey
}
