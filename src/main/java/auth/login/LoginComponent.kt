package auth.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import methods.LoginMethod
import signin.SignInOption
import signin.SignInResponse

/** The login screen: how the user signs in (X, Google, email), with a second factor where needed. */
interface LoginComponent {
    fun getState(): StateFlow<LoginState>

    /** The one-off events the screen acts on (open a page, show a failure, ask for notifications). */
    fun getMfaState(): Flow<Any>

    fun onNotificationsStatusChanged(granted: Boolean)

    fun onSkip()

    fun startNativeLogin()

    fun startGoogleLogin()

    fun startEmailLogin()

    fun onMethodSelected(method: LoginMethod)

    fun dismissExistingLoginMethods()

    fun onCreateNewAccount()

    fun onCodeChanged(code: String)

    fun onOptionSelected(option: MfaOption)

    fun submitMfaCode()

    fun deselectMfaOption()

    fun reset()

    fun onCredentialError(option: SignInOption?, response: SignInResponse?, e: Exception?)

    // The same under the names the sign-in screen's callbacks use.
    fun onExistingSignInMethodSelected(method: LoginMethod) = onMethodSelected(method)

    fun onExistingSignInMethodsDismiss() = dismissExistingLoginMethods()

    fun onExistingSignInCreateNewAccountSelected() = onCreateNewAccount()
}
