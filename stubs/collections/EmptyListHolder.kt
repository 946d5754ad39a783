// Stands in for Kotlin's EmptyList under another name the code uses (see app.util.EmptyListHolder).
package collections

typealias EmptyListHolder = app.util.EmptyListHolder
