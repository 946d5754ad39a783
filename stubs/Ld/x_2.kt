// Stands in for kotlinx.datetime.LocalTime under its R8 name Ld.x_2.
package Ld

typealias x_2 = kotlinx.datetime.LocalTime
