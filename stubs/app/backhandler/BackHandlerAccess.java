// Stands in for Essenty's connectOnBackPressedCallback (published-internal in Kotlin, public on the JVM).
package app.backhandler;

import androidx.activity.OnBackPressedCallback;
import com.arkivanov.essenty.backhandler.AndroidBackHandlerKt;
import com.arkivanov.essenty.backhandler.BackDispatcher;

public final class BackHandlerAccess {
    private BackHandlerAccess() {}

    public static OnBackPressedCallback connect(BackDispatcher dispatcher) {
        return AndroidBackHandlerKt.connectOnBackPressedCallback(dispatcher);
    }
}
