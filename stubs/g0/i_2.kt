// Plain stand-in for a two-valued library enum whose ordinal SaverLambdas (kind 11) turns into a string, under an obfuscated name; not identified beyond its shape.
package g0

enum class i_2 { FIRST, SECOND }
