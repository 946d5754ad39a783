/*
 * A serializable list of SuperGrokOffer records under a fixed serial name.
 */
package app.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.analytics.SuperGrokOffers")
data class SuperGrokOffers(
    val offers: List<SuperGrokOffer>
)
