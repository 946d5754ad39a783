// Plain stand-in for a batch of actions submitted to a host (ActionDispatcher kind 17); not identified beyond its shape.
package app.batch

class ActionBatch(val kind: Int, val actions: Array<app.actions.Action>)
