/*
 * Serializes the Duration hierarchy polymorphically by forwarding subclass lookup (for both
 * decoding and encoding) and the descriptor to a delegate that createTimeKotlinxSerializer builds
 * on first use. Visibility checks are suppressed file-wide because the object extends a class from
 * the library's internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.time.serializers

import app.time.Duration
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@OptIn(InternalSerializationApi::class)
internal object DurationSerializer : AbstractPolymorphicSerializer<Duration>() {
  /**
   * In PUBLICATION mode, concurrent first calls may each build a delegate, but every caller then
   * sees the single stored value.
   */
  private val serializer: Lazy<AbstractPolymorphicSerializer<Duration>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
    createTimeKotlinxSerializer<Duration>("Duration")
  }

  override fun findPolymorphicSerializerOrNull(
    decoder: CompositeDecoder,
    klassName: String?,
  ): DeserializationStrategy<Duration>? =
    serializer.value.findPolymorphicSerializerOrNull(decoder, klassName)

  override fun findPolymorphicSerializerOrNull(
    encoder: Encoder,
    value: Duration,
  ): SerializationStrategy<Duration>? =
    serializer.value.findPolymorphicSerializerOrNull(encoder, value)

  /**
   * Returned directly, so reading baseClass never creates the delegate.
   */
  override val baseClass: KClass<Duration>
    get() = Duration::class

  override val descriptor: SerialDescriptor
    get() = serializer.value.descriptor
}
