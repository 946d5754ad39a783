package auth

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Sign-in asked for from outside the login screen (the start found no session, or a screen was
 * refused): the sign-in page opens in the browser and its answer comes back through the app's
 * sign-in link, which starts a new activity.
 */
class SignInState {
    /** True once the sign-in page has been opened for this activity. */
    val started = MutableStateFlow(false)

    fun startSignIn(activity: ComponentActivity) {
        started.value = true
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(SIGN_IN_URL)))
    }

    /**
     * While the activity lives: once sign-in has started and the page has taken the screen (the
     * activity is stopped), the activity is finished, so the sign-in link is the next start.
     */
    suspend fun observe(activity: ComponentActivity) {
        started.first { it }
        val states = activity.lifecycle.currentStateFlow
        states.first { it.isAtLeast(Lifecycle.State.STARTED) }
        states.first { !it.isAtLeast(Lifecycle.State.STARTED) }
        activity.finish()
    }

    companion object {
        const val SIGN_IN_URL = "https://accounts.example/sign-in?redirect=example-app"
    }
}
