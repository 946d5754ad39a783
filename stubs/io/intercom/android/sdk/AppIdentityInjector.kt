// Plain stand-in for the Intercom SDK's app identity injector (the SDK is not served): no identity is configured.
package io.intercom.android.sdk

import android.app.Application

object AppIdentityInjector {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun i(application: Application?): Any? = null
}
