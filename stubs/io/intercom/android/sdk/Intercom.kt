// Plain stand-in for the Intercom messenger SDK (not served here): keeps who is logged in, in memory.
package io.intercom.android.sdk

import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {
    private var loggedIn: Registration? = null
    private var anonymous = false

    fun loginUnidentifiedUser() {
        loggedIn = null
        anonymous = true
    }

    fun loginIdentifiedUser(registration: Registration) {
        loggedIn = registration
        anonymous = false
    }

    /** The identified user that is logged in; null for none or an unidentified one. */
    fun fetchLoggedInUserAttributes(): Registration? = loggedIn

    fun updateUser(userAttributes: UserAttributes) {
        loggedIn = loggedIn?.withUserAttributes(userAttributes)
    }

    companion object {
        private val client = Intercom()

        @JvmStatic
        fun client(): Intercom = client
    }
}

class UserAttributes private constructor(val attributes: Map<String, Any?>) {
    class Builder {
        private val attributes = LinkedHashMap<String, Any?>()

        fun withName(name: String?) = apply { attributes["name"] = name }

        fun withEmail(email: String?) = apply { attributes["email"] = email }

        fun withCustomAttributes(customAttributes: Map<String, Any?>) = apply { attributes.putAll(customAttributes) }

        fun build() = UserAttributes(LinkedHashMap(attributes))
    }
}
