// Plain stand-in for a library's error event under a readable name.
package events

class ErrorEvent(@JvmField val error: Throwable)
