/*
 * Hosts the main Compose UI and brackets analytics session timing with resume and pause. Its
 * dependencies arrive through the constructor, which ComponentFactory does by calling the
 * application's provider. onCreate relaxes the StrictMode VM policy around deep-link handling,
 * then restores it, and stops early when no session comes back. With a session, it starts
 * observing credentials and sets content. Content resolves the theme from the stored theme mode,
 * falls back to the system dark setting, and supplies the view model and theme objects to the
 * composition.
 */
package ai.x.grok.main

import analytics.Analytics
import app.subscription.GrokAnalyticsImpl
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import auth.SignInState
import components.UserComponentProvider
import credential.CredentialStore
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.LogRegistry
import model.MainViewModel
import model.ThemeColors
import model.ThemeTypography
import permissions.PermissionHandler
import permissions.PermissionRequester
import settings.SettingsRepository
import store.DefaultSettingsRepository
import app.grok.ui.AppSupport
import theme.LocalThemeColors
import theme.LocalThemeTypography
import theme.ThemeMode
import ui.LocalMainViewModel
import user.N8Style
import user.UserComponent

class GrokActivity(
    val userComponentProvider: UserComponentProvider,
    val grokAnalytics: Analytics,
    val credentialsRepository: CredentialStore,
) : ComponentActivity(), PermissionHandler {

    /**
     * Lazy, so the view model is fetched on first access rather than during construction.
     */
    val viewModel: MainViewModel by lazy { userComponentProvider.viewModel<MainViewModel>(this) }

    /**
     * As a field initializer this registers during construction, before the activity starts, and
     * each result is cast to a map and handed to PermissionRequester.
     */
    val permissionLauncher = registerForActivityResult(C0.c_2(1)) { PermissionRequester.deliverResult(it as Map<String, Boolean>) }

    @Composable
    fun Content(n8Style: N8Style, componentProvider: UserComponent, modifier: Modifier) {
        val settingsRepository = componentProvider.settingsRepository.get() as SettingsRepository
        // Keyed on the repository, so the mapped flow is built once per repository instead of on
        // every recomposition; filterNotNull drops unset values before fromValue runs.
        val themeModeFlow = remember(settingsRepository) {
            (settingsRepository as DefaultSettingsRepository).appComponentProvider.themeModeStore.themeModeFlow
                .filterNotNull()
                .map(ThemeMode.Companion::fromValue)
        }
        // Starts as null and changes to the mapped mode once the flow emits.
        val storedThemeMode = themeModeFlow.collectAsState(null).value
        val isDarkTheme = isSystemInDarkTheme()
        // For example, with no stored mode and the system in dark theme this picks LIGHTS_OUT, and
        // in light theme it picks STANDARD.
        val themeMode = storedThemeMode ?: if (isDarkTheme) ThemeMode.LIGHTS_OUT else ThemeMode.STANDARD
        CompositionLocalProvider(
            LocalMainViewModel provides viewModel,
            LocalThemeColors provides ThemeColors,
            LocalThemeTypography provides ThemeTypography,
        ) {
            GrokAppContent(themeMode, n8Style, modifier)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val credentialStore = SignInState()
        val onSignInRequired = { credentialStore.startSignIn(this) }
        // Keeps the current policy so it can be put back after deep-link handling.
        val strictMode = StrictMode.getVmPolicy()
        // Unsafe intent launches are permitted only while the session is resolved.
        StrictMode.setVmPolicy(if (Build.VERSION.SDK_INT < 31) strictMode else StrictMode.VmPolicy.Builder(strictMode).permitUnsafeIntentLaunch().build())
        // The finally block restores the policy even if handleDeepLink throws, and a null session
        // returns from onCreate without setting any content.
        val userSession = try {
            AppSupport.handleDeepLink(this, onSignInRequired)
        } finally {
            StrictMode.setVmPolicy(strictMode)
        } ?: return
        // Tied to lifecycleScope, so the observation is cancelled when the activity is destroyed.
        lifecycleScope.launch { credentialStore.observe(this@GrokActivity) }
        y0.m_2.b(this)
        setContent { Content(userSession.n8Style, userSession.userComponent, Modifier) }
    }

    override fun onPause() {
        super.onPause()
        // Any exception, including a ClassCastException when the analytics object is not a
        // GrokAnalyticsImpl, is logged and does not break onPause.
        try {
            (grokAnalytics as GrokAnalyticsImpl).logSessionTime(false)
        } catch (exception: Exception) {
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error(null, "Failed to stop active ms tracking", exception) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Records the start time that logSessionTime reads when the activity pauses; failures are
        // logged just like in onPause.
        try {
            (grokAnalytics as GrokAnalyticsImpl).sessionStartMillis = System.currentTimeMillis()
        } catch (exception: Exception) {
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error(null, "Failed to start active ms tracking", exception) }
        }
    }

    companion object { const val DEFAULT_FLAGS = 0 }
}
