/*
 * A serializable record naming one SuperGrok offer by its id.
 */
package app.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.analytics.SuperGrokOffer")
data class SuperGrokOffer(
    val id: String
)
