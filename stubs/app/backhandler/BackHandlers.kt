// Stands in for Essenty's back dispatcher and its OnBackPressedCallback adapter (what BackHandler(onBackPressedDispatcher) builds).
package app.backhandler

import androidx.activity.OnBackPressedCallback
import com.arkivanov.essenty.backhandler.BackDispatcher

/** BackDispatcher(): the real default dispatcher. */
class DeepLinkHolder : BackDispatcher by BackDispatcher()

/** The adapter that forwards the activity's back events to [dispatcher] (Essenty's OnBackPressedCallbackAdapter). */
fun DeepLinkCallback(dispatcher: BackDispatcher): OnBackPressedCallback = BackHandlerAccess.connect(dispatcher)
