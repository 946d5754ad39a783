// Stands in for kotlinx.coroutines' Channel under an obfuscated name.
package Cd

typealias l_2<E> = kotlinx.coroutines.channels.Channel<E>
