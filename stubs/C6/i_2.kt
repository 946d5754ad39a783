// Plain stand-in for a library value TransformFunction hands back as it is, under an obfuscated name; not identified beyond its type.
package C6

class i_2
