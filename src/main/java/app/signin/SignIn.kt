/*
 * Both names refer to the login component type.
 */
package app.signin

typealias SignInComponent = auth.login.LoginComponent
typealias SignInViewModel = auth.login.LoginComponent
