/*
 * An Event that carries one ModelId and nothing else.
 */
package app.grok

import app.common.ModelId

data class OnModelClicked(
    val id: ModelId,
) : Event
