// Plain stand-in for a library's listener registry and the events it registers listeners for (not identified beyond its shape).
package listener

import app.navigation2.ListenerCallback

interface ListenerRegistry {
    fun register(event: ListenerEvent, callback: ListenerCallback)
}

interface ListenerEvent
