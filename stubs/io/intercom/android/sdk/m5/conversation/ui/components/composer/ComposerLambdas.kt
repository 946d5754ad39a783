// Plain stand-in for an Intercom SDK composer lambda (the SDK is not served): g hands a picked result on to the composer's callback.
package io.intercom.android.sdk.m5.conversation.ui.components.composer

import android.content.Context
import androidx.compose.runtime.MutableState

@Suppress("UNUSED_PARAMETER")
fun g(onResult: (Any?) -> Any?, context: Context, text: String, state: MutableState<Any?>, scope: Any?): Any? = onResult(scope)
