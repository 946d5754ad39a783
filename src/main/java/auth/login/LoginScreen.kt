/*
 * Renders the sign-in screen from the component's LoginState, choosing one of four bodies in
 * order: the existing-methods choice when createAccount is set, the second-factor device list, the
 * code entry, and otherwise the three provider buttons with the skip bar. Each earlier body
 * returns from the Column, so the later ones are not drawn. One-off events from getMfaState are
 * collected alongside and become either a browser launch or a remembered error message. The
 * buttons report taps back to the component.
 */
package auth.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.menu.TopBarComposables
import methods.LoginMethod
import theme.AppTheme

/** The label of each way to sign in. */
private val methodLabels = mapOf(
    LoginMethod.EMAIL to R.string.login_with_email,
    LoginMethod.X to R.string.login_with_x,
    LoginMethod.GOOGLE to R.string.login_with_google,
)

/**
 * The sign-in screen: the ways to sign in, or to go on without an account; the second factor's code when the session
 * waits for one, and why a sign-in failed.
 */
@Composable
fun LoginScreen(component: LoginComponent, modifier: Modifier) {
    // Collecting the state makes the screen recompose on each new LoginState the component emits.
    val state = component.getState().collectAsState().value
    val context = LocalContext.current
    // Holds the string resource id of the last failure and keeps it across recompositions; null
    // shows no message. Taps in the account and second-factor bodies set it back to null before
    // they call the component.
    var error by remember { mutableStateOf<Int?>(null) }
    // The component's one-off events: a sign-in page to open in the browser, or a sign-in that failed.
    LaunchedEffect(component) {
        // Keyed on the component, so a new component restarts the collection. Events not matched
        // below, such as ShowNotificationPermission, are ignored here.
        component.getMfaState().collect { event ->
            when (event) {
                is SsoLaunchEvent -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.redirectUrl)))
                CompleteEvent -> error = R.string.login_code_rejected
                NoMfaDevicesFound, MfaDevicesLoadFailed -> error = R.string.login_no_second_factor
                LoginFailed, DismissEvent -> error = R.string.login_failed
            }
        }
    }
    val colors = AppTheme.colors
    // One set of colours is shared by every filled Button below.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = Color(colors.b.toULong()),
        contentColor = Color(colors.n.toULong()),
    )
    Column(
        modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.login_title), style = AppTheme.typography.titleMedium)
        // The spinner shows while either the state or its form is loading. It sits above any error
        // and does not hide the rest of the body.
        if (state.loading || state.form.loading) {
            CircularProgressIndicator(color = colors.accent)
        }
        error?.let { Text(stringResource(it), color = colors.accent) }
        val createAccount = state.createAccount
        if (createAccount != null) {
            // The account this sign-in names signs in another way: one of those, or a new account for this sign-in.
            Text(stringResource(R.string.login_existing_methods))
            for (method in createAccount.existingMethods) {
                Button({ error = null; component.onExistingSignInMethodSelected(method) }, Modifier.fillMaxWidth(), colors = buttonColors) {
                    // getValue throws for a method with no entry in methodLabels, so each method
                    // in existingMethods must be one of the three mapped.
                    Text(stringResource(methodLabels.getValue(method)))
                }
            }
            Button({ error = null; component.onExistingSignInCreateNewAccountSelected() }, Modifier.fillMaxWidth(), colors = buttonColors) {
                Text(stringResource(R.string.login_create_account))
            }
            // Dismiss leaves error as it is, unlike the two buttons above it.
            TextButton(component::onExistingSignInMethodsDismiss) { Text(stringResource(R.string.login_cancel)) }
            return@Column
        }
        val mfa = state.mfa
        val selected = mfa?.selected
        // With two options and none selected, or with the tapped one still loading, this list
        // shows. With the options empty and nothing selected, the default buttons show instead.
        if (mfa != null && mfa.options.isNotEmpty() && (selected == null || selected.isLoading)) {
            // The user's second-factor devices: the one tapped starts its verification, then asks for its code.
            if (selected != null) CircularProgressIndicator(color = colors.accent)
            Text(stringResource(R.string.login_mfa_choose))
            for (option in mfa.options) {
                Button({ error = null; component.onOptionSelected(option) }, Modifier.fillMaxWidth(), colors = buttonColors) {
                    Text(option.name)
                }
            }
            return@Column
        }
        // Reached when the selected option has stopped loading, or when the options are empty but
        // one is selected; mfa is non-null in both cases.
        if (selected != null) {
            Text(stringResource(R.string.login_mfa_title, selected.name))
            // A null code shows an empty field. Each edit goes to onCodeChanged and only appears
            // once it comes back through the state.
            OutlinedTextField(mfa.code.orEmpty(), component::onCodeChanged, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.login_mfa_code)) })
            Button({ error = null; component.submitMfaCode() }, Modifier.fillMaxWidth(), colors = buttonColors) {
                Text(stringResource(R.string.login_mfa_verify))
            }
            return@Column
        }
        Button(component::startNativeLogin, Modifier.fillMaxWidth(), colors = buttonColors) {
            Text(stringResource(R.string.login_with_x))
        }
        Button(component::startGoogleLogin, Modifier.fillMaxWidth(), colors = buttonColors) {
            Text(stringResource(R.string.login_with_google))
        }
        Button(component::startEmailLogin, Modifier.fillMaxWidth(), colors = buttonColors) {
            Text(stringResource(R.string.login_with_email))
        }
        // Going on without an account closes the sign-in screen: the app's close button.
        TopBarComposables.closeTopBar(title = stringResource(R.string.login_skip), onClose = component::onSkip)
    }
}
