// Stands in for runtime functions under a readable name: updateChangedFlags (internal in Kotlin, reached through RuntimeAccess).
package runtime

import app.chat.dispatch.RuntimeAccess

object RuntimeFunctions {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = RuntimeAccess.updateChangedFlags(flags)
}
