// Stands in for kotlinx.serialization's default Json under an obfuscated name: the app's JSON format with the defaults.
package M7

object j_2 {
    @JvmField val a: json.JsonFormat = json.JsonFormat.DEFAULT
}
