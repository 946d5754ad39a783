// Stands in for the event a library lambda of DispatchFunction1 (kind 2) hands to the relay; not identified beyond its shape.
package actions

class ValueAction(val value: Any?)
