// Stands in for a kotlinx.serialization serializer's class annotations as the descriptor lambda of DispatchFunction1 (kind 20, built for ObjectSerializer) reads them; private there.
package serialutil

interface AnnotatedSerializer {
    val annotations: List<Annotation>
}
