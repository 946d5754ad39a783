// Stands in for kotlinx.serialization's String serializer (String.serializer()).
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Typed loosely, as the code hands it to StateKeeper.consume and register next to an untyped supplier. */
@Suppress("UNCHECKED_CAST")
object StringSerializer : KSerializer<Any> by (String.serializer() as KSerializer<Any>)
