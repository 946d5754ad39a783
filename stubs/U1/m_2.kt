// Plain stand-in for Compose foundation's text context menu popup under an obfuscated name (a; internal there): it shows no menu.
package U1

object m_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(source: S1.g_2, data: androidx.compose.foundation.text.contextmenu.data.TextContextMenuData, composer: Any?, changed: Int) {}
}
