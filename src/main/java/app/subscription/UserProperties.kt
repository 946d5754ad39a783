/*
 * Holds a user's profile and subscription fields and turns them into a string map.
 */
package app.subscription

data class UserProperties(
    val email: String?,
    val name: String?,
    val xUsername: String?,
    val grokSubscriptionType: String?,
    val subscriptionSource: String?,
    val xSubscriptionType: String?
) {
    /**
     * A null email, name or xUsername leaves its key out, while the three subscription keys are
     * always present, with null becoming an empty string. app_name is added last, and the map
     * keeps insertion order.
     */
    fun toMap(): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        if (email != null) map["email"] = email
        if (name != null) map["name"] = name
        if (xUsername != null) map["xUsername"] = xUsername
        map["subscriptionSource"] = subscriptionSource ?: ""
        map["grokSubscriptionType"] = grokSubscriptionType ?: ""
        map["xSubscriptionType"] = xSubscriptionType ?: ""
        map["app_name"] = "Grok Android"
        return map
    }
}
