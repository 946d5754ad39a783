// Stands in for the anchors of material3's SheetState (its AnchoredDraggableState and DraggableAnchors are internal in Kotlin, public on the JVM): the sheet values that have an anchor, with their positions.
package app.ui.inputs;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.DraggableAnchors;
import java.util.LinkedHashMap;
import java.util.Map;

final class SheetAnchors {
    private SheetAnchors() {}

    static Map<SheetValue, Float> of(SheetState sheet) {
        DraggableAnchors<SheetValue> anchors = sheet.getAnchoredDraggableState$material3().getAnchors();
        Map<SheetValue, Float> map = new LinkedHashMap<>();
        for (SheetValue value : SheetValue.values()) {
            if (anchors.hasAnchorFor(value)) map.put(value, anchors.positionOf(value));
        }
        return map;
    }
}
