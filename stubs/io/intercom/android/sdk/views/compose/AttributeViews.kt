// Plain stand-in for the Intercom SDK's phone attribute picker (the SDK is not served): c, choosing a country code, changes nothing.
package io.intercom.android.sdk.views.compose

import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.models.CountryAreaCode

@Suppress("UNUSED_PARAMETER")
fun c(attribute: AttributeData, code: CountryAreaCode) = Unit
