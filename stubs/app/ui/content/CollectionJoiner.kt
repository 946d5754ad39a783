// Stands in for the content-type lambda that foundation's LazyListScope.items(list) makes with its default, under another name the code uses.
package app.ui.content

typealias CollectionJoiner = app.ui.ContentLambda
