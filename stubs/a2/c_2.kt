// Plain stand-in for a foundation text node that a merged mapper calls (n, w) under an obfuscated name; not identified beyond its shape.
package a2

interface c_2 {
    fun n()

    fun w()
}
