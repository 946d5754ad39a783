// Plain stand-in for the text savers' holder that SaverLambdas touches (a) before it saves a value, under an obfuscated name; not identified beyond its shape.
package h3

object N_2 {
    @JvmField val a: Any = Any()
}
