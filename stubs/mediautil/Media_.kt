// Stands in for media3's ParsableByteArray and Log under the names the WAV header reader uses.
package mediautil

typealias ParsableByteArray = androidx.media3.common.util.ParsableByteArray

typealias MediaLog = androidx.media3.common.util.Log
