// Stands in for kotlinx.serialization.json's JsonElement under an obfuscated name.
package kotlinx.serialization.json

typealias b_2 = JsonElement
