// Plain stand-in for a JSON configuration builder whose flag o a merged lambda turns on, under an obfuscated name; not identified beyond its type.
package Xd

class f_2 {
    @JvmField var o: Boolean = false
}
