// Stands in for the key lambda that foundation's LazyListScope.items(list, key) makes, under another name the code uses.
package app.ui.lazy

typealias ItemKeyLambda = app.ui.viewmodel.ItemsLambda
