/*
 * Gives methods.LoginMethod the name SignInMethod within app.model.
 */
package app.model

typealias SignInMethod = methods.LoginMethod
