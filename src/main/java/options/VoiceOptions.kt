package options

/** The options a voice controller is made with; the controller reads none of them yet. */
class VoiceOptions
