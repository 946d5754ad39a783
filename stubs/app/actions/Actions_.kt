// Plain stand-ins for an action batch's actions (ActionDispatcher kind 17: one navigation action); not identified beyond their shape.
package app.actions

open class Action

class NavigateAction(val destination: Any?, val options: Any?) : Action()
