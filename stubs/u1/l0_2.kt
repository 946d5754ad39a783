// Plain stand-in for a Compose animation class under an obfuscated name whose d() the code calls; only the shape is known.
package u1

class l0_2 {
    fun d() {}
}
