// Plain stand-in for the event a merged lambda (DispatchingFunction kind 25) hands an event consumer (not identified beyond its shape).
package events

interface UiEvent
