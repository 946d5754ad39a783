// Plain stand-ins for an event handed to an action with its id (ActionLambda kind 14), its payload, and the value of a cleared field; not identified beyond their shapes.
package app.events

class EventPayload

data class IdentifiedEvent(val id: String, val payload: EventPayload)

object ClearedValue
