// Plain stand-in for the Intercom SDK's legacy messenger app card (the SDK is not served): the card's title in a card.
@file:JvmName("LegacyMessengerAppCardKt")
package io.intercom.android.sdk.m5.home.ui.components

import androidx.compose.material3.Card
import androidx.compose.material3.Text
import composeutil.composeIn
import io.intercom.android.sdk.ui.component.IntercomCardStyle

fun restartLegacyMessengerAppCard(title: String, style: IntercomCardStyle.Style, flag: Boolean, changed: Int, composer: Any?, changed2: Int): Any {
    composeIn(composer) { Card { Text(title) } }
    return Unit
}
