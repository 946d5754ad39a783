// Plain stand-in for a Compose text value that a merged lambda only checks the type of, under an obfuscated name; not identified beyond its type.
package h3

class U_2
