// Stands in for kotlinx.serialization's EnumDescriptor (internal there) under an obfuscated name: the descriptor of an enum with the given name and size.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Wd

import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal fun x_2(name: String, size: Int): PluginGeneratedSerialDescriptor = EnumDescriptor(name, size)
