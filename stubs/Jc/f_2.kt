// Stands in for the connection warmer of LiveKit's room under an obfuscated name; nothing here uses it.
package Jc

typealias f_2 = Any
