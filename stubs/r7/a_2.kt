// Stands in for a navigation child under its obfuscated name (b = the child's instance); not identified beyond its shape.
package r7

interface a_2 {
    val b: Any?
}
