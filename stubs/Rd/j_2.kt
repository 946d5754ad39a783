// Stands in for kotlinx-datetime's LocalTimeIso8601Serializer under its R8 name Rd.j_2.
package Rd

typealias j_2 = kotlinx.datetime.serializers.LocalTimeIso8601Serializer
