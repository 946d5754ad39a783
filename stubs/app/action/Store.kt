// Plain stand-ins for the store and action a merged lambda (DispatchingLambda kind 5) dispatches (the library is not identified beyond their shape).
package app.action

interface Action

interface Store {
    fun dispatch(action: Action)
}
