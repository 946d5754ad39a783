// Stands in for Compose UI unit's IntOffset (boxed) as the link placement lambda reads it.
package app.unit

interface Long2 {
    val packed: Long
}
