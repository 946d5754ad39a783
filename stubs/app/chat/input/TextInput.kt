// Plain stand-ins for Compose UI's legacy text input session pieces that a merged lambda (DispatchingLambda kind 4) registers a connection through (internal there): the input service's manager and registry, the connection and its keys, the event it handles.
package app.chat.input

import java.util.concurrent.atomic.AtomicReference

interface ConnectionTarget

interface ConnectionKey

interface InputConnectionManager {
    val registry: Registry
    val currentConnection: AtomicReference<Connection?>

    interface Registry {
        fun register(target: ConnectionTarget, key: ConnectionKey, message: Any?, imeOptions: Any?)
    }
}

/** The connection made for a registered session, held by its manager. */
class Connection(val manager: InputConnectionManager, val registry: InputConnectionManager.Registry)
