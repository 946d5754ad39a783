// Plain stand-in for the element type of a combined flow's value array under an obfuscated name; not identified beyond its type parameter.
package Ib

class c_2<T>
