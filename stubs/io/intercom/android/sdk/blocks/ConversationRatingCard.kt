// Plain stand-in for the Intercom SDK's conversation rating card (the SDK is not served): a, its click, does nothing.
package io.intercom.android.sdk.blocks

import android.content.Context

class ConversationRatingCard {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun a(card: ConversationRatingCard, context: Context): Any? = Unit
    }
}
