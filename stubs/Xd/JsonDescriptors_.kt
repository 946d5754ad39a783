// Stands in for kotlinx.serialization.json's element serializers' descriptors (v_2 JsonPrimitive's, r_2 JsonNull's, p_2 JsonLiteral's) under obfuscated names.
package Xd

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

object v_2 { @JvmField val b: SerialDescriptor = JsonPrimitive.serializer().descriptor }

object r_2 { @JvmField val b: SerialDescriptor = JsonNull.serializer().descriptor }

object p_2 { @JvmField val b: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING) }
