/*
 * A serializable banner setting: an enabled flag plus optional content, which decodes as null when
 * absent.
 */
package app.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.analytics.TrafficBannerConfig")
data class TrafficBannerConfig(
    val enabled: Boolean,
    val content: String? = null
)
