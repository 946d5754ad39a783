/*
 * An Event carrying one tags string; ActionLambda builds it for kind 0.
 */
package app.grok

data class OnPremiumUpsellClicked(
    val tags: String,
) : Event
