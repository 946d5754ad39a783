// Stands in for Compose UI semantics under obfuscated names: A_2 SemanticsPropertyReceiver, l_2 SemanticsConfiguration (its set as o: stubs/app/chat/Members_.kt), v_2.h the heading property (what a rich-text heading sets).
package e3

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias A_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias l_2 = SemanticsConfiguration

object v_2 {
    @JvmField val h: SemanticsPropertyKey<Unit> = SemanticsProperties.Heading
}
