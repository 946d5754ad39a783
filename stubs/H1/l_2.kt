// Stands in for foundation's LazyListScope implementation under its obfuscated name: the scope the list's content receives.
package H1

typealias l_2 = app.lazy.LazyRowScope
