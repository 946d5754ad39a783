// Stands in for Play Billing's internal helpers under an obfuscated name: e reads the billing result of a result intent (a its
// response code), h logs a warning.
package com.google.android.gms.internal.play_billing

import android.content.Intent

object u_2 {
    class Result(@JvmField val a: Int)

    @JvmStatic fun e(intent: Intent?, tag: String): Result =
        Result(intent?.extras?.getInt("RESPONSE_CODE", 6) ?: 6)

    @JvmStatic fun h(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}
