package app.ui.snackbar

import ai.x.grok.GrokApplication
import android.content.Context
import kotlinx.coroutines.launch

/** Shows [message] as a snackbar of the app's scaffold (SnackbarHelpers.themedDialog, whose host shows the application's state). */
fun showSnackbar(context: Context, message: String) {
    val app = context.applicationContext as GrokApplication
    app.scope.launch { app.application.snackbarHostState.showSnackbar(message) }
}
