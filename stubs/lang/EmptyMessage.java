// Stands in for kotlin's KotlinNothingValueException (final there) under the name the code uses: thrown after a call that never returns.
package lang;

public final class EmptyMessage extends RuntimeException {
}
