// Stands in for foundation's LazyListScope under an obfuscated name (y_2.b is item with its default mask): the scope a
// LazyColumn's content gets here.
package H1

typealias y_2 = app.lazy.LazyRowScope
