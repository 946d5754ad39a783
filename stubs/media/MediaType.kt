// Stands in for Compose foundation's content MediaType under the name the code uses.
package media

typealias MediaType = androidx.compose.foundation.content.MediaType
