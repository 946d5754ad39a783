// Stands in for a navigator's state (Navigator.getState, protected there), reached in its package.
package androidx.navigation;

public final class NavigatorAccess {
    private NavigatorAccess() {}

    public static NavigatorState state(Navigator<?> navigator) {
        return navigator.getState();
    }
}
