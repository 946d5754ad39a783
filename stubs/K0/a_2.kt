// Stands in for AndroidX arch core's Function under an obfuscated name.
package K0

typealias a_2<I, O> = androidx.arch.core.util.Function<I, O>
