// Stands in for okio's Sink under an obfuscated name.
package xe

typealias P_2 = okio.Sink
