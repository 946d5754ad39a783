// Stands in for kotlinx.serialization.json's JsonConfiguration (AnalyticsEvent), ClassDiscriminatorMode and JsonImpl (JsonFormatImpl) under the names the code uses; the settings are handed to a real Json.
@file:OptIn(ExperimentalSerializationApi::class)

package json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

typealias ClassDiscriminatorMode = kotlinx.serialization.json.ClassDiscriminatorMode

/** The settings in the order of JsonConfiguration's constructor (its naming strategy left out, as R8 left it). */
class AnalyticsEvent(
    @JvmField val encodeDefaults: Boolean,
    @JvmField val ignoreUnknownKeys: Boolean,
    @JvmField val isLenient: Boolean,
    @JvmField val allowStructuredMapKeys: Boolean,
    @JvmField val prettyPrint: Boolean,
    @JvmField val explicitNulls: Boolean,
    @JvmField val prettyPrintIndent: String,
    @JvmField val coerceInputValues: Boolean,
    @JvmField val useArrayPolymorphism: Boolean,
    @JvmField val classDiscriminator: String,
    @JvmField val allowSpecialFloatingPointValues: Boolean,
    @JvmField val useAlternativeNames: Boolean,
    @JvmField val decodeEnumsCaseInsensitive: Boolean,
    @JvmField val allowTrailingComma: Boolean,
    @JvmField val allowComments: Boolean,
    @JvmField val classDiscriminatorMode: ClassDiscriminatorMode,
) {
    /** A real Json with these settings over [module]. */
    fun json(module: SerializersModule): Json = Json {
        encodeDefaults = this@AnalyticsEvent.encodeDefaults
        ignoreUnknownKeys = this@AnalyticsEvent.ignoreUnknownKeys
        isLenient = this@AnalyticsEvent.isLenient
        allowStructuredMapKeys = this@AnalyticsEvent.allowStructuredMapKeys
        prettyPrint = this@AnalyticsEvent.prettyPrint
        explicitNulls = this@AnalyticsEvent.explicitNulls
        // The indent is passed on only when prettyPrint is on, because Json's builder rejects a
        // non-default indent without pretty printing; otherwise it is dropped, while
        // JsonConfiguration keeps it.
        if (prettyPrint) prettyPrintIndent = this@AnalyticsEvent.prettyPrintIndent
        coerceInputValues = this@AnalyticsEvent.coerceInputValues
        useArrayPolymorphism = this@AnalyticsEvent.useArrayPolymorphism
        classDiscriminator = this@AnalyticsEvent.classDiscriminator
        allowSpecialFloatingPointValues = this@AnalyticsEvent.allowSpecialFloatingPointValues
        useAlternativeNames = this@AnalyticsEvent.useAlternativeNames
        decodeEnumsCaseInsensitive = this@AnalyticsEvent.decodeEnumsCaseInsensitive
        allowTrailingComma = this@AnalyticsEvent.allowTrailingComma
        allowComments = this@AnalyticsEvent.allowComments
        classDiscriminatorMode = this@AnalyticsEvent.classDiscriminatorMode
        serializersModule = module
    }
}

class JsonFormatImpl(configuration: AnalyticsEvent, module: S9.b_2) : JsonFormat(configuration, module)
