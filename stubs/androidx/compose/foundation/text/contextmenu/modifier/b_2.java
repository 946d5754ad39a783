// Stands in for Compose foundation's translateRootToDestination (text context-menu toolbar) under its obfuscated name.
package androidx.compose.foundation.text.contextmenu.modifier;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class b_2 {
    private b_2() {}

    public static Rect b(Rect rect, LayoutCoordinates root, LayoutCoordinates destination) {
        return TextContextMenuToolbarHandlerModifierKt.translateRootToDestination(rect, root, destination);
    }
}
