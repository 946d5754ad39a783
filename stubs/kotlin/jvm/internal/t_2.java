// Plain stand-in for a small holder of the Kotlin runtime under an obfuscated name (a Ref-like object); not identified beyond its use as an argument.
package kotlin.jvm.internal;

public final class t_2 {
    public Object a;
}
