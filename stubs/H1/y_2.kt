// Stands in for foundation's LazyListScope under its obfuscated name, as the list's content receives it here (the scope wrapped).
package H1

typealias y_2 = app.lazy.LazyRowScope
