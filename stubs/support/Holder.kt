// Plain stand-in for a holder of a state (its value read as the painter of a formula).
package support

import androidx.compose.runtime.State

class Holder(val state: State<Any?>)
