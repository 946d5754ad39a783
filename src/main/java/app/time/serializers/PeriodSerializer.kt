/*
 * Serializes the Period hierarchy polymorphically, handing subclass lookup for both directions and
 * the descriptor to a delegate created on first use by createTimeKotlinxSerializer. Visibility
 * checks are disabled file-wide because the base class lives in the library's internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.time.serializers

import app.time.Period
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@OptIn(InternalSerializationApi::class)
internal object PeriodSerializer : AbstractPolymorphicSerializer<Period>() {
  /**
   * With PUBLICATION, racing first accesses may each run the initializer, but only one result is
   * stored and returned.
   */
  private val serializer: Lazy<AbstractPolymorphicSerializer<Period>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
    createTimeKotlinxSerializer<Period>("Period")
  }

  override fun findPolymorphicSerializerOrNull(
    decoder: CompositeDecoder,
    klassName: String?,
  ): DeserializationStrategy<Period>? =
    serializer.value.findPolymorphicSerializerOrNull(decoder, klassName)

  override fun findPolymorphicSerializerOrNull(
    encoder: Encoder,
    value: Period,
  ): SerializationStrategy<Period>? =
    serializer.value.findPolymorphicSerializerOrNull(encoder, value)

  /**
   * Answered without touching the lazy delegate.
   */
  override val baseClass: KClass<Period>
    get() = Period::class

  override val descriptor: SerialDescriptor
    get() = serializer.value.descriptor
}
