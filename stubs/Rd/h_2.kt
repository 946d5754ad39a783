// Stands in for kotlinx-datetime's LocalDateIso8601Serializer under its R8 name Rd.h_2.
package Rd

typealias h_2 = kotlinx.datetime.serializers.LocalDateIso8601Serializer
