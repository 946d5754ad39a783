// Plain stand-in for a user event handed to an action (ActionDispatcher kind 21); not identified beyond its shape.
package app.events

class UserEvent
