// Plain stand-in for the node a library wraps (bc.G_2) under an obfuscated name; not identified beyond its type.
package bc

interface j_2
