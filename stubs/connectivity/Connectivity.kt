// Plain stand-ins for a library's network-callback wrapper under readable names: the app's callback with its holder.
package connectivity

import android.net.ConnectivityManager

class NetworkCallbackHolder

class NetworkCallbackAdapter(
    @JvmField val callback: ConnectivityManager.NetworkCallback,
    @JvmField val holder: NetworkCallbackHolder,
) : ConnectivityManager.NetworkCallback()
