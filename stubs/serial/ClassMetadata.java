// Stands in for kotlin.Metadata, the Kotlin class marker, under its renamed name serial.ClassMetadata.
package serial;

public @interface ClassMetadata {
}
