/*
 * Personality describes one selectable voice personality as an immutable value. It is encoded and
 * decoded by PersonalitySerializer, and the companion's invoke checks field presence before
 * building the value. withSelected flips only the selection flag.
 */
package grok.voice

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PersonalitySerializer::class)
data class Personality(
    val id: PersonalityId,
    val defaultName: String,
    val searchEnabled: Boolean,
    val selected: Boolean,
    val mature: Boolean,
    val kids: Boolean,
) {
    /**
     * Returns a new instance and leaves this one unchanged, so callers must store the result.
     */
    fun withSelected(value: Boolean): Personality =
        copy(selected = value)

    companion object {
        /**
         * Used by PersonalitySerializer: all six bits of seen1 must be set.
         */
        @OptIn(InternalSerializationApi::class)
        operator fun invoke(
            seen1: Int,
            id: PersonalityId?,
            defaultName: String?,
            searchEnabled: Boolean,
            selected: Boolean,
            mature: Boolean,
            kids: Boolean,
        ): Personality {
            // Example: seen1 = 31 lacks bit 5 (kids), and 31 and 63 = 31 ≠ 63, so this throws.
            if (seen1 and 63 != 63) throwMissingFieldException(seen1, 63, PersonalitySerializer.descriptor)
            // The bit check proves only that the fields were present, so a null id or defaultName
            // still fails here with a NullPointerException.
            return Personality(id!!, defaultName!!, searchEnabled, selected, mature, kids)
        }
    }
}
