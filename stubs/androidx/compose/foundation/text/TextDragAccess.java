// Stands in for the coroutine body of foundation's detectDownAndDragGesturesWithObserver (package-private there), made here in its
// own package: it runs the pre-drag and drag detectors of a text drag observer.
package androidx.compose.foundation.text;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class TextDragAccess {
    private TextDragAccess() {}

    @SuppressWarnings("rawtypes")
    public static kotlin.jvm.functions.Function2 downAndDrag(Object scope, Object observer) {
        return new LongPressTextDragObserverKt$detectDownAndDragGesturesWithObserver$2((PointerInputScope) scope,
                (TextDragObserver) observer, null);
    }
}
