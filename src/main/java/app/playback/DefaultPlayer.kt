package app.playback

/** A player of audio; [stop] ends what it plays. */
interface DefaultPlayer {
    fun stop()
}
