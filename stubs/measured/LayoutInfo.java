// Stands in for Compose UI's Placeable as the table's measurer reads it: its width and height as fields.
package measured;

import androidx.compose.ui.layout.Placeable;

public final class LayoutInfo {
    public final Placeable placeable;
    public final int width;
    public final int height;

    public LayoutInfo(Placeable placeable) {
        this.placeable = placeable;
        this.width = placeable.getWidth();
        this.height = placeable.getHeight();
    }
}
