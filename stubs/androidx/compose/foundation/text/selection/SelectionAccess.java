// Stands in for the parts of foundation's selection container that are internal (public on the JVM) or package-private there:
// its registrar and saver, its manager and the manager's members, the manager's clear-on-tap and copy-key handlers, the
// touch-mode pointer handler, the magnifier (and its centre) and the container's context-menu items; made here in their own package.
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SelectionAccess {
    private SelectionAccess() {}

    public static Object registrar() {
        return new SelectionRegistrarImpl();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Saver<Object, Object> registrarSaver() {
        return (Saver) SelectionRegistrarImpl.Companion.getSaver();
    }

    public static Object manager(Object registrar) {
        return new SelectionManager((SelectionRegistrarImpl) registrar);
    }

    @SuppressWarnings("unchecked")
    public static void setOnSelectionChange(Object manager, Function1<Object, kotlin.Unit> onChange) {
        ((SelectionManager) manager).setOnSelectionChange((Function1) onChange);
    }

    public static void setHapticFeedback(Object manager, HapticFeedback feedback) {
        ((SelectionManager) manager).setHapticFeedBack(feedback);
    }

    @SuppressWarnings("unchecked")
    public static void setOnCopy(Object manager, Function1<Object, kotlin.Unit> onCopy) {
        ((SelectionManager) manager).setOnCopyHandler((Function1) onCopy);
    }

    public static void setCoroutineScope(Object manager, CoroutineScope scope) {
        ((SelectionManager) manager).setCoroutineScope$foundation(scope);
    }

    public static void setPlatformSelectionBehaviors(Object manager, Object behaviors) {
        ((SelectionManager) manager).setPlatformSelectionBehaviors$foundation((PlatformSelectionBehaviors) behaviors);
    }

    /** rememberPlatformSelectionBehaviors(type, localeList) by its compiled signature. */
    public static Object platformSelectionBehaviors(Object type, Object localeList, Composer composer) {
        // Passes 0 as the changed flags, so the composable treats none of its arguments as
        // known-unchanged and compares them itself.
        return PlatformSelectionBehaviors_androidKt.rememberPlatformSelectionBehaviors(
                (SelectedTextType) type, (androidx.compose.ui.text.intl.LocaleList) localeList, composer, 0);
    }

    public static void setSelection(Object manager, Object selection) {
        ((SelectionManager) manager).setSelection((Selection) selection);
    }

    public static Object selection(Object manager) {
        return ((SelectionManager) manager).getSelection();
    }

    public static Object start(Object selection) {
        return ((Selection) selection).getStart();
    }

    public static Object end(Object selection) {
        return ((Selection) selection).getEnd();
    }

    public static FocusRequester focusRequester(Object manager) {
        return ((SelectionManager) manager).getFocusRequester();
    }

    public static Object draggingHandle(Object manager) {
        return ((SelectionManager) manager).getDraggingHandle();
    }

    public static boolean isInTouchMode(Object manager) {
        return ((SelectionManager) manager).isInTouchMode();
    }

    public static void setInTouchMode(Object manager, boolean inTouchMode) {
        ((SelectionManager) manager).setInTouchMode(inTouchMode);
    }

    public static boolean hasFocus(Object manager) {
        return ((SelectionManager) manager).getHasFocus();
    }

    public static void setHasFocus(Object manager, boolean hasFocus) {
        ((SelectionManager) manager).setHasFocus(hasFocus);
    }

    public static Object textType(String name) {
        return SelectedTextType.valueOf(name);
    }

    public static void setContainerCoordinates(Object manager, LayoutCoordinates coordinates) {
        ((SelectionManager) manager).setContainerLayoutCoordinates(coordinates);
    }

    private static final java.lang.invoke.MethodHandle START_HANDLE = handlePosition("getStartHandlePosition-_m7T9-E");
    private static final java.lang.invoke.MethodHandle END_HANDLE = handlePosition("getEndHandlePosition-_m7T9-E");

    private static java.lang.invoke.MethodHandle handlePosition(String name) {
        try {
            return java.lang.invoke.MethodHandles.publicLookup().findVirtual(SelectionManager.class, name,
                    java.lang.invoke.MethodType.methodType(androidx.compose.ui.geometry.Offset.class));
        } catch (ReflectiveOperationException e) {
            // This runs from the static field initializers, so the LinkageError propagates
            // unwrapped while the class loads; one mismatched compiled name makes the whole class
            // unusable, and later uses give NoClassDefFoundError.
            throw new LinkageError(name, e);
        }
    }

    /** The start (or end) handle's position in the container, null while it has none. */
    public static Object handlePosition(Object manager, boolean isStartHandle) {
        try {
            return (isStartHandle ? START_HANDLE : END_HANDLE).invoke((SelectionManager) manager);
        } catch (Throwable t) {
            // Wraps any throwable from the getter, including unchecked ones, in RuntimeException,
            // unlike a direct call on the manager.
            throw new RuntimeException(t);
        }
    }

    public static void onRelease(Object manager) {
        ((SelectionManager) manager).onRelease();
    }

    /** The container's dispose effect: releases the manager and drops its focus. */
    public static androidx.compose.runtime.DisposableEffectResult onDispose(Object manager) {
        return new SelectionContainerKt$SelectionContainer$lambda$10$0$$inlined$onDispose$1((SelectionManager) manager);
    }

    /** The container's copy coroutine: puts [text] on [clipboard]. */
    @SuppressWarnings("rawtypes")
    public static kotlin.jvm.functions.Function2 copyTo(Object clipboard, Object text) {
        return new SelectionContainerKt$SelectionContainer$3$1$1((androidx.compose.ui.platform.Clipboard) clipboard,
                (androidx.compose.ui.text.AnnotatedString) text, null);
    }

    public static void copy(Object manager) {
        ((SelectionManager) manager).copy$foundation();
    }

    public static void selectAll(Object manager) {
        ((SelectionManager) manager).selectAll$foundation();
    }

    public static boolean canCopy(Object manager) {
        return ((SelectionManager) manager).canCopy$foundation();
    }

    /** The manager's pointer handler that calls [block] when a tap asks to clear the selection. */
    public static PointerInputEventHandler clearOnTap(Object manager, Function0<kotlin.Unit> block) {
        return new SelectionManager$onClearSelectionRequested$1((SelectionManager) manager, block);
    }

    /** The manager's key handler: a copy key copies the selection. */
    @SuppressWarnings("rawtypes")
    public static Function1 copyKeyHandler(Object manager) {
        return new SelectionManager$modifier$5((SelectionManager) manager);
    }

    /** updateSelectionTouchMode's pointer handler: reports whether the pointer is a touch. */
    public static PointerInputEventHandler touchModeHandler(Function1<? super Boolean, kotlin.Unit> onTouchMode) {
        return new SelectionGesturesKt$updateSelectionTouchMode$1(onTouchMode);
    }

    /** ContextMenuArea(manager, content) by its compiled signature: the manager's context menu and toolbar around [content]. */
    @SuppressWarnings("unchecked")
    public static void contextMenuArea(Object manager, kotlin.jvm.functions.Function2<?, ?, ?> content, Composer composer) {
        // Passes 0 as the changed flags, as rememberPlatformSelectionBehaviors above does.
        androidx.compose.foundation.text.ContextMenu_androidKt.ContextMenuArea((SelectionManager) manager,
                (kotlin.jvm.functions.Function2<? super Composer, ? super Integer, kotlin.Unit>) content, composer, 0);
    }

    public static Modifier magnifier(Object manager) {
        return SelectionManager_androidKt.selectionMagnifier(Modifier.Companion, (SelectionManager) manager);
    }

    public static Modifier contextMenuItems(Modifier modifier, Object manager) {
        return SelectionManager_androidKt.addSelectionContainerTextContextMenuComponents(modifier, (SelectionManager) manager);
    }

    public static TextDragObserver handleDragObserver(Object manager, boolean isStartHandle) {
        return ((SelectionManager) manager).handleDragObserver(isStartHandle);
    }

    /** Where the magnifier centres for the handle being dragged, packed. */
    public static long magnifierCenter(Object manager, long magnifierSize) {
        try {
            return (long) MAGNIFIER_CENTER.invoke((SelectionManager) manager, magnifierSize);
        } catch (Throwable t) {
            // Failures are wrapped in IllegalStateException here, not in RuntimeException as in
            // handlePosition.
            throw new IllegalStateException(t);
        }
    }

    private static final java.lang.invoke.MethodHandle MAGNIFIER_CENTER;
    static {
        try {
            MAGNIFIER_CENTER = java.lang.invoke.MethodHandles.publicLookup().findStatic(SelectionManagerKt.class,
                    "calculateSelectionMagnifierCenterAndroid-O0kMr_c",
                    java.lang.invoke.MethodType.methodType(long.class, SelectionManager.class, long.class));
        } catch (ReflectiveOperationException e) {
            // Unlike the LinkageError in handlePosition, this reaches the caller as
            // ExceptionInInitializerError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Whether the selection's handles crossed (its start after its end). */
    public static boolean handlesCrossed(Object selection) {
        return ((Selection) selection).getHandlesCrossed();
    }

    /** The anchor's text direction. */
    public static ResolvedTextDirection anchorDirection(Object anchor) {
        return ((Selection.AnchorInfo) anchor).getDirection();
    }

    /** The anchor's offset in its text. */
    public static int anchorOffset(Object anchor) {
        return ((Selection.AnchorInfo) anchor).getOffset();
    }

    /** The layout of the selectable the anchor lies in, null while it has none. */
    public static TextLayoutResult anchorLayout(Object manager, Object anchor) {
        Selectable selectable = ((SelectionManager) manager).getAnchorSelectable$foundation((Selection.AnchorInfo) anchor);
        return selectable == null ? null : selectable.textLayoutResult();
    }
}
