package app.core

/** A feature that is made only while it is turned on (BaseDecoder.createIfEnabled, isEnabled). */
class Feature {
    companion object {
        @JvmField var enabled: Boolean = false
    }
}
