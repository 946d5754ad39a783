// Stands in for kotlinx.serialization's descriptor kinds under readable names: SealedKind is PolymorphicKind.SEALED, ObjectKind StructureKind.OBJECT.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.kinds

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.StructureKind

typealias SealedKind = PolymorphicKind.SEALED

typealias ObjectKind = StructureKind.OBJECT
