// Stands in for runtime functions that are internal in Kotlin but public on the JVM (updateChangedFlags, scope release, remember manager, slot writer).
package app.chat.dispatch;

public final class RuntimeAccess {
    private RuntimeAccess() {}
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
    public static void release(Object scope) {
        ((androidx.compose.runtime.RecomposeScopeImpl) scope).release();
    }
    public static void deactivating(Object manager, Object callback) {
        ((androidx.compose.runtime.composer.RememberManager) manager)
                .deactivating((androidx.compose.runtime.ComposeNodeLifecycleCallback) callback);
    }
    public static void forgetting(Object manager, Object holder) {
        ((androidx.compose.runtime.composer.RememberManager) manager)
                .forgetting((androidx.compose.runtime.RememberObserverHolder) holder);
    }
    public static Object wrapped(Object holder) {
        return ((androidx.compose.runtime.RememberObserverHolder) holder).getWrapped();
    }
    public static Object clear(Object writer, int index) {
        return ((androidx.compose.runtime.composer.gapbuffer.SlotWriter) writer).clear(index);
    }
}
