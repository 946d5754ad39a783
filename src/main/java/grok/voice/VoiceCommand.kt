package grok.voice

/** A command for the voice session: what it has the controller do. */
fun interface VoiceCommand {
    fun run(controller: GrokVoiceController)
}
