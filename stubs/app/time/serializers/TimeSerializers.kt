// Stands in for kotlinx-datetime's sealed DateTimeUnit serializers: kotlinx.serialization's SealedClassSerializer over the unit serializers beside it.
package app.time.serializers

import app.time.Days
import app.time.Months
import app.time.Nanoseconds
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class)
internal inline fun <reified T : Any> createTimeKotlinxSerializer(serialName: String): AbstractPolymorphicSerializer<T> {
  val units = listOf<Pair<KClass<*>, KSerializer<*>>>(
    Days::class to DaysSerializer,
    Months::class to MonthsSerializer,
    Nanoseconds::class to NanosecondsSerializer,
  ).filter { T::class.java.isAssignableFrom(it.first.java) }
  return SealedClassSerializer(
    serialName,
    T::class,
    units.map { it.first as KClass<out T> }.toTypedArray(),
    units.map { it.second as KSerializer<out T> }.toTypedArray(),
  )
}
