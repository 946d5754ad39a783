// Stands in for Java's Runnable under an obfuscated name.
package j1

typealias f_2 = Runnable
