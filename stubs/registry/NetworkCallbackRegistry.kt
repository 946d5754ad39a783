// Stands in for the system's network-callback registration under a readable name: register hands the callback to ConnectivityManager.
package registry

import android.net.ConnectivityManager

class NetworkCallbackRegistry(private val manager: ConnectivityManager) {
    fun register(callback: ConnectivityManager.NetworkCallback) = manager.registerDefaultNetworkCallback(callback)
}
