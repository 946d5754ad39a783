// Plain stand-in for a zoomable's transform target under a readable name: it takes a zoom factor around a centroid (packed).
package app.transform

fun interface TransformTarget {
    fun scaleBy(factor: Float, centroid: Long)
}
