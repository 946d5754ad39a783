// Stands in for R8's outlined hash step of Kotlin data-class hashCode: (hash + Boolean.hashCode(value)) * multiplier.
package hashing;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
