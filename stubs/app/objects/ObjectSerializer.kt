// Plain stand-in for kotlinx.serialization's ObjectSerializer (internal there) as ActionDispatcher kind 10 hands it to the descriptor builder: its class annotations.
package app.objects

class ObjectSerializer(override val annotations: List<Annotation>) : serialutil.AnnotatedSerializer
