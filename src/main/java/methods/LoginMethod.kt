package methods

/** The ways to sign in, in the order the login screen offers them. */
enum class LoginMethod { EMAIL, X, GOOGLE }
