// Stands in for kotlinx.collections.immutable's ImmutableList under an obfuscated name.
package vd

typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
