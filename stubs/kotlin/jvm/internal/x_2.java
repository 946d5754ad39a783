// Plain stand-in for a small holder of the Kotlin runtime under an obfuscated name (x, its value); not identified beyond its one field.
package kotlin.jvm.internal;

public final class x_2 {
    public Object x;
}
