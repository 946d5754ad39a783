package auth.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.menu.TopBarComposables
import theme.AppTheme

/** The sign-in screen: the ways to sign in, or to go on without an account. */
@Composable
fun LoginScreen(component: LoginComponent, modifier: Modifier) {
    val state = component.getState().collectAsState().value
    val colors = AppTheme.colors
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
        if (state.loading || state.form.loading) {
            CircularProgressIndicator(color = colors.accent)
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
