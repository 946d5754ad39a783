// Stands in for kotlinx-datetime's Instant under an obfuscated name (made from a java.time instant as Clock.System.now makes it).
package Ld

typealias p_2 = kotlinx.datetime.Instant
