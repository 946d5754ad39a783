// Plain stand-in for a library enum under an obfuscated name, read by its name; not identified beyond that.
package f0

enum class g_2
