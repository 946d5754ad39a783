// Stands in for FirebaseMessaging's and FirebaseApp's members under the obfuscated names FirebaseMessaging.AutoInit uses (a = firebaseApp; a() = checkNotDeleted, a = applicationContext, h() = isDataCollectionDefaultEnabled).
package app.grok.flow

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

/** The app the messaging instance belongs to (a private field of FirebaseMessaging). */
val FirebaseMessaging.a: FirebaseApp
    get() = FirebaseMessaging::class.java.getDeclaredField("firebaseApp").apply { isAccessible = true }.get(this) as FirebaseApp

/** checkNotDeleted(): private there; getApplicationContext runs it. */
fun FirebaseApp.a() {
    applicationContext
}

val FirebaseApp.a: Context
    get() = applicationContext

fun FirebaseApp.h(): Boolean = isDataCollectionDefaultEnabled
