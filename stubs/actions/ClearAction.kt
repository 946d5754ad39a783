// Plain stand-in for the event a merged lambda (DispatchLambda kind 2) dispatches to MessagingAutoInit (not identified beyond its shape).
package actions

object ClearAction
