// Plain stand-in for Mixpanel's event tracker under a readable name: whether it sends, and the events it took.
package app.tracking

import org.json.JSONObject

class OAuthDataTokenAdapter(@JvmField val enabled: Boolean) {
    @JvmField val events = ArrayList<Pair<String, JSONObject>>()

    fun track(name: String, properties: JSONObject, automatic: Boolean) {
        events.add(name to properties)
    }
}
