// Plain stand-in for material3's time picker state (internal parts) under an obfuscated name, as a merged lambda (LambdaDispatcher kind 22) reads it: the hour (b) and the minute (e.g).
package app.ui.inputs

interface W5_2 {
    val e: Minute
    fun b(): Int

    interface Minute {
        fun g(): Int
    }
}
