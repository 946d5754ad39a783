// Stands in for Compose's stringResource(id), which R8 merged into this file class, for compiled-form callers.
package app.effects

import resources.StringResources

object GenerateImageEffectKt {
    @JvmStatic fun stringResource(composer: Any?, id: Int): String = StringResources.stringResource(composer, id)
}
