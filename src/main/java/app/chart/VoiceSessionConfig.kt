package app.chart

/** A voice session's settings as the session card, the markdown text and the chart host take it (no member is read). */
class VoiceSessionConfig
