// The app's composables R8 merged into Play billing's internal package (ComposableCallSite kinds 2, 3 and 6):
// a panel's title, its body's lines, and a layout's text segment (its placeholder where the segment is empty).
package com.google.android.gms.internal.play_billing

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import composeutil.composeIn

object BillingPanel {
    @JvmStatic
    fun showTitle(title: String, flag: Boolean, modifier: Modifier, composer: Any?, changed: Int) = composeIn(composer) { Text(title, modifier) }

    @JvmStatic
    fun showBody(flag: Boolean, body: messages.MessageList, modifier: Modifier, composer: Any?, changed: Int) = composeIn(composer) {
        Column(modifier) { for (line in body.messages) Text(line) }
    }
}

object BillingLayout {
    @JvmStatic
    fun render(flag: Boolean, segment: segments.TextSegment, placeholder: placeholders.PlaceholderProvider, composer: Any?, changed: Int) =
        composeIn(composer) { Text(segment.text.ifEmpty { placeholder.placeholder }) }
}
