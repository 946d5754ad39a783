// Plain stand-in for Compose UI's Measurable as compiled code calls it: measure with packed constraints.
package measure

interface Measurable {
    fun measure(constraints: Long): Any?
}
