// Plain stand-in for an androidx.activity class under an obfuscated name whose d() the code calls; only the shape is known.
package y0

class y_2 {
    fun d() {}
}
