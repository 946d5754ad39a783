package voice

import android.os.Binder

/** What [ai.x.grok.voice.service.GrokVoiceService] hands a client that binds to it. */
class VoiceBinder : Binder()
