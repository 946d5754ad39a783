// Stands in for Compose UI's SemanticsPropertyReceiver (ResponseBuilder) and SemanticsConfiguration (PropertyMap) under the names the code uses; PropertyKeys.marker is a plain stand-in for the Unit key a merged lambda sets, not identified beyond its type.
package properties

import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias ResponseBuilder = androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias PropertyMap = androidx.compose.ui.semantics.SemanticsConfiguration

object PropertyKeys {
    @JvmField val marker = SemanticsPropertyKey<Unit>("marker")
}
