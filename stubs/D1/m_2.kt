// Stands in for foundation's MutableInteractionSourceImpl (what MutableInteractionSource() makes; private there) under an obfuscated name.
package D1

import androidx.compose.foundation.interaction.MutableInteractionSource

class m_2 : MutableInteractionSource by MutableInteractionSource()
