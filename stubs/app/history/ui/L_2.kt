// Plain stand-in for a grid item whose key SaverLambdas (kind 24) reads as a.a, under an obfuscated name; not identified beyond its shape.
package app.history.ui

class L_2(@JvmField val a: Key) {
    class Key(@JvmField val a: Any?)
}
