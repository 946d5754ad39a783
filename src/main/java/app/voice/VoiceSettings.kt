package app.voice

/** What the conversation screen is handed in this place: the user graph's account screen factory. */
typealias VoiceSettings = bindings.AccountFactoryImpl
