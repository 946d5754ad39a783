// Stands in for the members of LiveKit's AddTrackRequest, SimulcastCodec and their builders that R8 inlined into the code in
// package app.render (a builder's copyOnWrite and instance, the messages' setters): private or protected in the generated
// classes, reached through reflection.
package app.render

import com.google.protobuf.GeneratedMessageLite
import livekit.LivekitModels
import livekit.LivekitRtc

private val copyOnWrite = GeneratedMessageLite.Builder::class.java.getDeclaredMethod("copyOnWrite").apply { isAccessible = true }
private val instanceField = GeneratedMessageLite.Builder::class.java.getDeclaredField("instance").apply { isAccessible = true }

/**
 * Reflection wraps whatever the generated setter throws in an InvocationTargetException. So a null
 * passed to setCodec comes out as that, not as the NullPointerException a direct call would give.
 */
private fun Any.call(name: String, type: Class<*>, value: Any?) {
    javaClass.getDeclaredMethod(name, type).apply { isAccessible = true }.invoke(this, value)
}

fun GeneratedMessageLite.Builder<*, *>.copyOnWrite() {
    app.render.copyOnWrite.invoke(this)
}

val GeneratedMessageLite.Builder<*, *>.instance: Any? get() = instanceField.get(this)

fun LivekitRtc.AddTrackRequest.setDisableDtx(value: Boolean) = call("setDisableDtx", Boolean::class.javaPrimitiveType!!, value)
fun LivekitRtc.AddTrackRequest.setDisableRed(value: Boolean) = call("setDisableRed", Boolean::class.javaPrimitiveType!!, value)
fun LivekitRtc.AddTrackRequest.setSource(value: LivekitModels.TrackSource) = call("setSource", LivekitModels.TrackSource::class.java, value)
fun LivekitRtc.AddTrackRequest.addAllAudioFeatures(values: Iterable<LivekitModels.AudioTrackFeature>) =
    call("addAllAudioFeatures", Iterable::class.java, values)
fun LivekitRtc.AddTrackRequest.setWidth(value: Int) = call("setWidth", Int::class.javaPrimitiveType!!, value)
fun LivekitRtc.AddTrackRequest.setHeight(value: Int) = call("setHeight", Int::class.javaPrimitiveType!!, value)
fun LivekitRtc.AddTrackRequest.addAllLayers(values: Iterable<*>) = call("addAllLayers", Iterable::class.java, values)
fun LivekitRtc.AddTrackRequest.addSimulcastCodecs(value: LivekitRtc.SimulcastCodec) =
    call("addSimulcastCodecs", LivekitRtc.SimulcastCodec::class.java, value)
fun LivekitRtc.SimulcastCodec.setCodec(value: String?) = call("setCodec", String::class.java, value)
fun LivekitRtc.SimulcastCodec.setCid(value: String) = call("setCid", String::class.java, value)
