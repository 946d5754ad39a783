// Stands in for kotlinx.datetime.LocalDate under its R8 name Ld.s_2.
package Ld

typealias s_2 = kotlinx.datetime.LocalDate
