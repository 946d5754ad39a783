/*
 * Gives app.callbacks.CallbackBundle a second name in this package.
 */
package app.subscription

typealias ResultHolder = app.callbacks.CallbackBundle
