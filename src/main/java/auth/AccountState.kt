package auth

/** Whether the app's user has an account. */
sealed interface AccountState

data class SignedIn(val userId: String) : AccountState

data object Anonymous : AccountState
