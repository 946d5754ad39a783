// Stands in for the R8 outline of isSystemInDarkTheme read inside a replace group (util.ComposeHelpers under another name).
package display;

import util.ComposeHelpers;

public final class ThemeChecks {
    private ThemeChecks() {}

    public static boolean isDark(Object composer, int key, Object inner, boolean isNode) {
        return ComposeHelpers.isDarkThemeInGroup(composer, key, inner, isNode);
    }
}
