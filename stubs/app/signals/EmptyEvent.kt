// Plain stand-in for the empty event a callback receives before its handle is released (ActionDispatcher's last kind); not identified beyond its shape.
package app.signals

object EmptyEvent
