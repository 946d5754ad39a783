package auth.login

/**
 * Open the sso login flow sign-in page
 */
class OpenSignInPage(
    private val viewModel: GrokLoginComponent
) {
    suspend operator fun invoke() {
        // This emits a fixed sign-in URL and never requests an auth URL from the repository.
        viewModel.getLoginFlow().send(SsoLaunchEvent("https://accounts.example/sign-in?redirect=grok-app"))
    }
}
