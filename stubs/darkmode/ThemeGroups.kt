// Stands in for the R8 outline of isSystemInDarkTheme read inside a replace group (util.ComposeHelpers under another name).
package darkmode

object ThemeGroups {
    @JvmStatic fun isDarkTheme(composer: Any?, key: Int, inner: Any?, isNode: Boolean): Boolean =
        util.ComposeHelpers.isDarkThemeInGroup(composer, key, inner, isNode)
}
