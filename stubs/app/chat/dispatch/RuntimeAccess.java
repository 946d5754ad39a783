// Stands in for runtime functions that are internal in Kotlin but public on the JVM (updateChangedFlags).
package app.chat.dispatch;

public final class RuntimeAccess {
    private RuntimeAccess() {}
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
