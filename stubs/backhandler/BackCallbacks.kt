// Stands in for Essenty's back callback (BackCallback and its factory function) under the names the code uses.
package backhandler

import com.arkivanov.essenty.backhandler.BackCallback

typealias OnBackCallback = BackCallback

fun backCallbackOf(onBack: () -> Unit): OnBackCallback = BackCallback(onBack = onBack)
