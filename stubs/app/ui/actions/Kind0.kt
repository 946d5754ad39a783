// Stands in for the holder and runnable of a library lambda that removes a posted callback (ActionInvoker kind 0; the library is not identified).
package app.ui.actions

import android.os.Handler

interface ViewHolderFlag {
    val handler: Handler
}

interface ScheduledCallback : Runnable
