// Stands in for what DispatchingSupplier's library lambdas use under the names the code gives: ProvidedValue (what a
// provider gives, only cast), ContentSpec (a content state's spec), ActionScope (a camera zoom action's scope), DispatchingCallback kind 16 (the polymorphic
// serializer's descriptor elements: the type name and the contextual value), and members R8 renamed: Coil's
// ImageSource.source (openSource) and metadata, Coil 2's Options.premultipliedAlpha, Lifecycle.currentState (d_3).
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.bitmap.decode

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class ProvidedValue

class ContentSpec

class DispatchingCallback(private val kind: Int, private val serializer: serializers.BasePolymorphicSerializer) :
    (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL),
        )
    }
}

fun coil.decode.ImageSource.openSource(): okio.BufferedSource = source()
fun coil.decode.ImageSource.metadata(): coil.decode.ImageSource.Metadata? = metadata
val coil.request.Options.premultiplied: Boolean get() = premultipliedAlpha
fun coil3.decode.ImageSource.openSource(): okio.BufferedSource = source()

val androidx.lifecycle.Lifecycle.d_3: androidx.lifecycle.Lifecycle.State get() = currentState

/** The scope a camera zoom action runs in (plain: only passed on). */
class ActionScope
