/*
 * Drives a sign-in screen: each user action logs an analytics event, changes one shared LoginState
 * flow and launches a coroutine on a scope built from the main context for the network or platform
 * step. Native, email, Google and redirect results meet in handleSessionResult, which passes a
 * granted session to handleSession or stores the account's existing sign-in methods after a
 * denial. handleSession picks a path by session status: load MFA devices, or complete the login by
 * fetching the full profile. Failures and one-off outcomes are sent into a single lazily made
 * channel that getMfaState exposes, usually after clearLoginMethod drops the form's loading flags.
 * The pending auth URL holder is cleared on skip, on reset and whenever a session arrives.
 */
package auth.login

import android.os.Bundle
import oblebex.ObleBexServiceImpl
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import logging.LogLevel
import logging.LogRegistry
import app.subscription.Analytics
import app.subscription.AnalyticsEvent
import app.subscription.FeatureFlag
import app.subscription.FeatureFlags
import app.ui.common.ComponentContext
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.GetCredentialException
import backhandler.OnBackCallback
import backhandler.backCallbackOf
import credential.CredentialStore
import format.formatRelativeTime
import idtoken.IdTokenCredential
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lifecycle.LifecycleCallbacks
import methods.LoginMethod
import navigation.RedirectTarget
import oauth.AuthResult
import oauth.CredentialDenial
import oauth.CredentialGrant
import oauth.GrokCredential
import oauth.IdTokenParsingException
import oauth.MfaDeviceType
import oauth.OAuthDataTokenAdapter
import requests.CredentialRequestBuilder
import resources.ResourceContext
import root.Navigator
import signin.CredentialRequest
import signin.CustomSignInCredential
import signin.SignInOption
import signin.SignInResponse
import session.readFlowState as readState

/**
 * Delegates the ComponentContext members, such as backHandler and lifecycle, to the passed
 * context; the helper objects FetchAuthUrl, OpenSignInPage, VerifyMfaCode, CreateAccountFlow and
 * RetrieveCredentials each take this instance as an argument.
 */
class GrokLoginComponent(
    componentContext: ComponentContext,
    args: RedirectTarget,
    private val navigator: Navigator,
    internal val obleBexService: ObleBexServiceImpl,
    internal val credentialStore: CredentialStore,
    internal val pendingAuthUrl: PendingAuthUrl,
    private val analytics: Analytics,
    private val notifications: FeatureFlags,
    mainContext: CoroutineContext,
    private val resources: ResourceContext
) : LoginComponent, ComponentContext by componentContext {

    private val scope = CoroutineScope(mainContext)
    /**
     * Every change goes through update or getAndUpdate, which apply a copy transform atomically,
     * so coroutines running on the scope never overwrite each other's fields.
     */
    internal val state = MutableStateFlow(LoginState(LoginForm(), false, false, null, null, false))
    /**
     * A Channel built with no capacity is a rendezvous channel, so each send in the handlers below
     * suspends until a collector receives it; receiveAsFlow gives each event to one collector
     * only.
     */
    private val loginFlowLazy = lazy { Channel<Any>() }

    /**
     * Runs after scope, state and loginFlowLazy because those are declared above it, but
     * googleClientId is declared below and is still unset here, so nothing in this block may reach
     * startGoogleLogin.
     */
    init {
        trackEvent(AnalyticsEvent.AUTH_LOGIN_SHOWN, emptyMap())
        // No data token is available at construction, so a redirect carrying a session id and
        // code, or a token, starts its exchange with null.
        applyArguments(args, null)
        // A system back press acts exactly like tapping skip.
        val backCallback = backCallbackOf(::onSkip)
        componentContext.backHandler.register(backCallback)
        scope.launch { handlePendingSessions() }
        scope.launch { handlePendingRequests(backCallback) }
        val lifecycle = componentContext.lifecycle
        lifecycle.subscribe(LifecycleCallbacks(lifecycle, this, 5))
    }

    private val googleClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

    override fun getState(): StateFlow<LoginState> = state

    override fun onNotificationsStatusChanged(granted: Boolean) {
        val event = AnalyticsEvent.NOTIFICATIONS_STATUS_CHANGED
        // Turns the boolean into the label the analytics event carries.
        val status = if (granted) "Authorized" else "Denied"
        trackEvent(event, mapOf("status" to status))
        // The screen finishes whether permission was granted or denied.
        navigator.onFinished()
    }

    override fun onSkip() {
        trackEvent(AnalyticsEvent.AUTH_SKIP_TAPPED, emptyMap())
        // Dropping the stored URL keeps a later screen from resuming this abandoned sign-in.
        pendingAuthUrl.url = null
        navigator.onFinished()
    }

    override fun startNativeLogin() {
        trackEvent(AnalyticsEvent.AUTH_LOGIN_TAPPED, mapOf("provider" to "nativeX"))
        scope.launch { fetchAuthUrl() }
    }

    override fun startGoogleLogin() {
        trackEvent(AnalyticsEvent.AUTH_LOGIN_TAPPED, mapOf("provider" to "google"))
        // The provider is recorded so that completeLogin can attach it to the success event.
        state.update { it.copy(form = it.form.copy(provider = "google")) }
        // The adapter is configured and given the server client id; its build result is the
        // sign-in option handed to the platform credential request.
        val builder = OAuthDataTokenAdapter()
        builder.configure()
        builder.setServerClientId(googleClientId)
        launchCredentialRequest(builder.build())
    }

    override fun startEmailLogin() {
        trackEvent(AnalyticsEvent.AUTH_LOGIN_TAPPED, mapOf("provider" to "email"))
        // loading stays true until clearLoginMethod runs on the success or failure path.
        state.update { it.copy(form = it.form.copy(provider = "email", loading = true)) }
        scope.launch { handleEmailLogin() }
    }

    override fun onMethodSelected(method: LoginMethod) {
        trackEvent(AnalyticsEvent.AUTH_EXISTING_LOGIN_METHODS_TAPPED, mapOf("method" to method.name))
        // The form flags and the existing-methods choice are cleared before the chosen flow
        // starts, so the old choice cannot show again.
        clearLoginMethod()
        state.update { it.copy(createAccount = null) }
        // Goes by the enum's declaration order: 0 is email, 1 native, 2 Google; reordering
        // LoginMethod changes which flow runs.
        when (method.ordinal) {
            0 -> startEmailLogin()
            1 -> startNativeLogin()
            2 -> startGoogleLogin()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun dismissExistingLoginMethods() {
        trackEvent(AnalyticsEvent.AUTH_EXISTING_LOGIN_METHODS_DISMISSED, emptyMap())
        clearLoginMethod()
        state.update { it.copy(createAccount = null) }
    }

    override fun onCreateNewAccount() {
        trackEvent(AnalyticsEvent.AUTH_EXISTING_LOGIN_METHODS_CREATE_NEW_ACCOUNT_TAPPED, emptyMap())
        // getAndUpdate returns the state from before the change, so the parameters are read from
        // it; if createAccount was already null, nothing is launched.
        val previous = state.getAndUpdate {
            it.copy(form = it.form.copy(credentialResponse = null), createAccount = null)
        }
        val params = previous.createAccount ?: return
        scope.launch { createAccountFlow(previous, params) }
    }

    override fun getMfaState(): Flow<Any> {
        // Every caller gets a view of the same channel, so two collectors would split the events
        // between them.
        return getLoginFlow().receiveAsFlow()
    }

    override fun onCodeChanged(code: String) {
        // The code is written both to the selected option and to MfaState; with no MFA state
        // nothing changes, and with no selection only MfaState.code is set.
        state.update {
            val mfa = it.mfa
            val updated = if (mfa != null) {
                mfa.copy(selected = mfa.selected?.copy(code = code), code = code)
            } else {
                null
            }
            it.copy(mfa = updated)
        }
    }

    override fun onOptionSelected(option: MfaOption) {
        // The selected entry becomes a copy of the tapped option marked as loading; selectOption
        // clears that mark once verification has started.
        state.update { it.copy(mfa = it.mfa?.copy(selected = option.copy(isLoading = true))) }
        scope.launch { selectOption(option) }
    }

    override fun submitMfaCode() {
        // The MFA state is read after the loading flag is set; if there is none, no verification
        // starts.
        state.update { it.copy(loading = true) }
        val mfa = state.value.mfa
        if (mfa != null) {
            scope.launch { verifyMfaCode(mfa) }
        }
    }

    override fun deselectMfaOption() {
        state.update { it.copy(mfa = it.mfa?.copy(selected = null)) }
    }

    /**
     * Clears the pending URL, a fresh form and any MFA state, but leaves the existing-methods
     * choice.
     */
    override fun reset() {
        pendingAuthUrl.url = null
        state.update { it.copy(form = LoginForm(), mfa = null) }
    }

    override fun onCredentialError(option: SignInOption?, response: SignInResponse?, e: Exception?) {
        scope.launch { handleCredentialError(option, response, e) }
    }

    private suspend fun handleSession(session: GrokCredential) {
        pendingAuthUrl.url = null
        // Saved before branching, so the credential store holds it while MFA runs.
        credentialStore.saveSession(session)
        // Status ordinal 1 needs MFA, 2 is ready to finish, and every other status is logged and
        // reported as a failure.
        when (session.status.ordinal) {
            1 -> {
                clearLoginMethod()
                loadMfaDevices(session)
            }
            // On success completeLogin has already sent the notification prompt or finished the
            // screen, so only failure needs handling here.
            2 -> if (completeLogin(session) is ApiFailure) {
                clearLoginMethod()
                getLoginFlow().send(LoginFailed)
            }
            else -> {
                clearLoginMethod()
                // Keeps only the registered loggers whose minimum level admits error messages.
                val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                val s = "Unexpected session status: " + session.status
                loggers.forEach { it.error("GrokLoginComponent", s, null) }
                getLoginFlow().send(LoginFailed)
            }
        }
    }

    private suspend fun handleSessionResult(result: AuthResult) {
        when (result) {
            is CredentialGrant -> handleSession(result.session)
            is CredentialDenial -> {
                // A denial keeps the account's existing methods and a pending token;
                // onMethodSelected, dismissExistingLoginMethods and onCreateNewAccount all clear
                // this again.
                state.update {
                    it.copy(createAccount = CreateAccountParams(result.existingMethods, result.pendingToken))
                }
                trackEvent(AnalyticsEvent.AUTH_EXISTING_LOGIN_METHODS_SHOWN, emptyMap())
            }
        }
    }

    internal suspend fun completeLogin(credential: GrokCredential): ApiResult<Unit> {
        // The profile replaces the session saved earlier; a failed fetch is returned unchanged to
        // the caller.
        val session = when (val result = obleBexService.getFullUserProfile(credential)) {
            is ApiFailure -> return result
            is ApiSuccess -> result.value
        }
        credentialStore.saveSession(session)
        val provider = state.value.form.provider
        val map = if (provider != null) mapOf("provider" to provider) else emptyMap()
        trackEvent(AnalyticsEvent.AUTH_SUCCESS, map)
        // With the flag on, the UI is asked to show the permission prompt and
        // onNotificationsStatusChanged finishes the screen later; otherwise it finishes now.
        if (notifications.isEnabled(FeatureFlag.ANDROID_SHOW_NOTIFICATION_REQUEST_AFTER_LOGIN)) {
            getLoginFlow().send(ShowNotificationPermission)
        } else {
            navigator.onFinished()
        }
        return ApiSuccess(Unit)
    }

    private fun trackEvent(
        event: AnalyticsEvent,
        map: Map<String, String>
    ) {
        // Copies the caller's map in order and appends the redirect referrer last, overwriting any
        // referrer key. With {"provider":"google"} and referrer R, the event gets provider, then
        // referrer = R.toString().
        val referrer = state.value.form.redirect?.referrer
        val map1 = LinkedHashMap<String, String>()
        map1.putAll(map)
        if (referrer != null) {
            map1["referrer"] = referrer.toString()
        }
        analytics.logEvent(event, map1)
    }

    internal fun getLoginFlow(): Channel<Any> {
        return loginFlowLazy.value
    }

    /**
     * Resets the loading, pending URL and awaiting-credential flags; provider, token and redirect
     * remain.
     */
    private fun clearLoginMethod() {
        state.update {
            it.copy(form = it.form.copy(loading = false, pendingAuthUrl = null, awaitingCredential = false))
        }
    }

    private suspend fun fetchAuthUrl() {
        FetchAuthUrl(this)()
    }

    private suspend fun loadMfaDevices(credential: GrokCredential): ApiResult<Unit> {
        // Keeps only the loggers that admit debug messages.
        val debugLoggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val handling = "Handling pending session " + credential.userId
        debugLoggers.forEach { it.debug("GrokLoginComponent", handling) }
        state.update { it.copy(loading = true) }
        val result: ApiResult<Unit> = when (val devices = obleBexService.listMfaDevices()) {
            is ApiFailure -> devices
            is ApiSuccess -> {
                val list = devices.value
                // Each device becomes an option whose last-use time is formatted relative to the
                // resource clock, flagged when it is a WebAuthn device, with an empty code and no
                // loading mark.
                if (list.isNotEmpty()) {
                    state.update { current ->
                        val options = list.map { device ->
                            val lastUsed = device.lastUsedAt
                            val lastUsedText = if (lastUsed != null) {
                                val res = resources.context.resources
                                formatRelativeTime(lastUsed, res, resources.clock)
                            } else {
                                null
                            }
                            val isWebAuthn = device.type == MfaDeviceType.WebAuthn
                            MfaOption(device.id, device.name, lastUsedText, "", isWebAuthn, false)
                        }
                        current.copy(loading = false, mfa = MfaState(options, null, null))
                    }
                } else {
                    // An empty list still installs an MFA state without options, then reports
                    // NoMfaDevicesFound; the call counts as a success.
                    state.update { it.copy(loading = false, mfa = MfaState(emptyList(), null, null)) }
                    val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                    val s = "No MFA devices found for user " + credential.userId
                    loggers.forEach { it.error("GrokLoginComponent", s, null) }
                    getLoginFlow().send(NoMfaDevicesFound)
                }
                ApiSuccess(Unit)
            }
        }
        // A failed device listing clears loading and reports MfaDevicesLoadFailed.
        if (result is ApiFailure) {
            state.update { it.copy(loading = false) }
            val error = result.cause
            val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
            loggers.forEach { it.error("GrokLoginComponent", "Failed to load MFA devices", error) }
            getLoginFlow().send(MfaDevicesLoadFailed)
        }
        return result
    }

    private suspend fun handleEmailLogin() {
        OpenSignInPage(this)()
    }

    private suspend fun selectOption(option: MfaOption) {
        // The chosen device's verification starts for the session that waits for it; its code is typed next.
        val session = credentialStore.readState() as? GrokCredential
        // A stored state that is not a GrokCredential leaves result null, which takes the failure
        // path with a null cause.
        val result = session?.let { obleBexService.startMfaVerification(it.sessionId) }
        if (result is ApiSuccess) {
            state.update { it.copy(mfa = it.mfa?.copy(selected = it.mfa.selected?.copy(isLoading = false))) }
            return
        }
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
            .forEach { it.error("GrokLoginComponent", "Failed to start MFA verification on " + option.name, (result as? ApiFailure)?.cause) }
        // Clears the selection, dropping its loading mark, before the failure is reported.
        deselectMfaOption()
        getLoginFlow().send(LoginFailed)
    }

    private suspend fun verifyMfaCode(mfa: MfaState) {
        VerifyMfaCode(this, mfa)()
    }

    private fun launchCredentialRequest(option: SignInOption) {
        // The awaiting-credential flag is set before the request is launched and stays set until
        // clearLoginMethod runs.
        state.update { it.copy(form = it.form.copy(awaitingCredential = true)) }
        val credentialRequest = CredentialRequestBuilder(3)
        credentialRequest.add(option)
        val built = credentialRequest.build()
        scope.launch { launchCredential(built, option) }
    }

    private suspend fun launchCredential(built: CredentialRequest, option: SignInOption) {
        // The platform's sign-in service offers the device's accounts; its answer, or why there is none, comes back.
        try {
            // Only GetCredentialException is caught; any other exception from the call propagates
            // out of the coroutine.
            handleCredentialResponse(CredentialManager.create(resources.context).getCredential(resources.context, built), null)
        } catch (e: GetCredentialException) {
            handleCredentialError(option, null, e)
        }
    }

    /**
     * Every credential error, whatever its option or response, is logged, then clears the form
     * flags and reports LoginFailed.
     */
    private suspend fun handleCredentialError(option: SignInOption?, response: SignInResponse?, e: Exception?) {
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }.forEach { it.error("GrokLoginComponent", "No credential", e) }
        clearLoginMethod()
        getLoginFlow().send(LoginFailed)
    }

    internal suspend fun handleCredentialResponse(response: SignInResponse, oauthDataToken: String?) {
        val credential = response.credential
        // Only a custom credential whose type is the Google ID token type is exchanged; a custom
        // credential of another type returns here without an event, and a non-custom one is logged
        // as a failure.
        if (credential is CustomSignInCredential) {
            if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                handleGoogleIdToken(credential.data, response, oauthDataToken)
            }
            return
        }
        val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
        loggers.forEach { it.error("GrokLoginComponent", "Unexpected type of credential", null) }
        clearLoginMethod()
        getLoginFlow().send(LoginFailed)
    }

    private suspend fun handleGoogleIdToken(bundle: Bundle, response: SignInResponse, oauthDataToken: String?) {
        try {
            // Parsing the bundle can throw IdTokenParsingException, which the catch below turns
            // into a failed sign-in.
            val token = IdTokenCredential.fromBundle(bundle).idToken
            when (val result = obleBexService.exchangeGoogleIdToken(token, oauthDataToken)) {
                is ApiSuccess -> {
                    // The platform response is kept in the form before the session result is
                    // handled; onCreateNewAccount clears it again.
                    state.update { it.copy(form = it.form.copy(credentialResponse = response)) }
                    handleSessionResult(result.value)
                }
                is ApiFailure -> {
                    clearLoginMethod()
                    getLoginFlow().send(LoginFailed)
                }
            }
        } catch (e: IdTokenParsingException) {
            val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
            loggers.forEach { it.error("GrokLoginComponent", "Received an invalid google id token response", e) }
            clearLoginMethod()
            getLoginFlow().send(LoginFailed)
        }
    }

    private suspend fun handlePendingSessions() {
    }

    private suspend fun handlePendingRequests(backCallback: OnBackCallback) {
    }

    /**
     * Gets the state from before onCreateNewAccount cleared the response and the existing-methods
     * choice.
     */
    private suspend fun createAccountFlow(previous: LoginState, params: CreateAccountParams) {
        CreateAccountFlow(previous, this, params)()
    }

    private suspend fun exchangeSession(sessionId: String, code: String, oauthDataToken: String?) {
        // The code the sign-in page sent back opens the session; a refused one is a failed sign-in.
        when (val result = obleBexService.createSessionWithToken(obleBexService.contextProvider.get(), code)) {
            is ApiSuccess -> handleSessionResult(result.value)
            is ApiFailure -> {
                clearLoginMethod()
                getLoginFlow().send(LoginFailed)
            }
        }
    }

    private suspend fun handleToken(token: String) {
        RetrieveCredentials(this, SessionRequest(token))()
    }

    /**
     * The pending URL is copied into the form along with the redirect. An exchange starts only
     * when both session id and code are present, and a token starts its own retrieval, so one
     * redirect can launch both.
     */
    internal fun applyArguments(args: RedirectTarget, oauthDataToken: String?) {
        state.update {
            it.copy(form = it.form.copy(pendingAuthUrl = pendingAuthUrl.url, redirect = args))
        }
        val sessionId = args.sessionId
        if (sessionId != null) {
            val code = args.code
            if (code != null) {
                scope.launch { exchangeSession(sessionId, code, oauthDataToken) }
            }
        }
        val token = args.token
        if (token != null) {
            state.update { it.copy(form = it.form.copy(token = token)) }
            scope.launch { handleToken(token) }
        }
    }
}
