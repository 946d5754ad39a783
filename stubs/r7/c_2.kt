// Plain stand-in for a library holder whose a() gives an enum value (f0.g_2) under an obfuscated name; not identified beyond its shape.
package r7

interface c_2 {
    fun a(): Any?
}
