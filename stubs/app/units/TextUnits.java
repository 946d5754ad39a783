// Stands in for Compose UI's TextUnit accessors under the name the code uses: the unit type sits in bits 32 to 39 of the packed value, the float value in the low 32 bits.
package app.units;

public final class TextUnits {
    private TextUnits() {
    }

    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
