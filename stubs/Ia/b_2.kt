// Plain stand-in for compose-richtext's inline content value under an obfuscated name (what an "inline:" entry pairs its id with); not identified beyond its type.
package Ia

class b_2
