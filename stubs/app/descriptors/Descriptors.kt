// Stands in for kotlinx.serialization's buildSerialDescriptor under a readable name (ActionDispatcher kinds 9, 10).
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * A null or non-function builder throws when buildSerialDescriptor runs the block.
 */
@Suppress("UNCHECKED_CAST")
fun buildDescriptor(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: Any?): SerialDescriptor =
    buildSerialDescriptor(serialName, kind, *typeParameters) { (builder as (ClassSerialDescriptorBuilder) -> Unit)(this) }
