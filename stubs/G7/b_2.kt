// Stands in for Decompose's stack navigation under an obfuscated name: the navigator a child factory pushes to and pops.
package G7

typealias b_2 = com.arkivanov.decompose.router.stack.StackNavigation<Any>
