// Plain stand-in for a value SaverLambdas joins into a comma-separated text by its toString, under an obfuscated name; not identified beyond its shape.
package Vc

class f_2(private val text: String) {
    override fun toString() = text
}
