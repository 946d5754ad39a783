// Stands in for runtime functions that are internal in Kotlin but public on the JVM (updateChangedFlags, scope release, remember manager, slot writer)
// and the effect composables by their compiled signatures.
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
    /** The effect composables, called by their compiled signatures (changed = 0). */
    public static void launchedEffect(Object key, kotlin.jvm.functions.Function2 block, Object composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, Composers.unwrap(composer), 0);
    }
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Object composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, Composers.unwrap(composer), 0);
    }
    public static androidx.compose.runtime.State rememberUpdatedState(Object value, Object composer) {
        return androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, Composers.unwrap(composer), 0);
    }
    /** What rememberCoroutineScope() remembers: a scope that lives as long as the composition's group. */
    public static kotlinx.coroutines.CoroutineScope compositionScope(Object composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, Composers.unwrap(composer));
    }
    public static Object clear(Object writer, int index) {
        return ((androidx.compose.runtime.composer.gapbuffer.SlotWriter) writer).clear(index);
    }
}
