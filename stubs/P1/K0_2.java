// Stands in for Compose foundation's TextDragObserver (internal in Kotlin, public on the JVM) under an obfuscated name.
package P1;

public interface K0_2 extends androidx.compose.foundation.text.TextDragObserver {
}
