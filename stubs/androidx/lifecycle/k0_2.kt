// Plain stand-in for a lifecycle value made with no arguments under an obfuscated name; not identified beyond its type.
package androidx.lifecycle

class k0_2
