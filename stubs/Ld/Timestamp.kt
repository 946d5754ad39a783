// Stands in for kotlinx.datetime.Instant under the name the code uses (Ld.Timestamp).
package Ld

typealias Timestamp = kotlinx.datetime.Instant
