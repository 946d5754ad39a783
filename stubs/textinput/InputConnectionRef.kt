// Plain stand-in for Compose UI's reference to an open input connection (internal there) under a readable name: close hands the connection back.
package textinput

import android.view.inputmethod.InputConnection

class InputConnectionRef(@JvmField var connection: InputConnection?) {
    fun close(connection: InputConnection) = connection.closeConnection()
}
