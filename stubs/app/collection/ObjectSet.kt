// Stands in for androidx.collection's ScatterSet under the name the code uses (ActionDispatcher kind 16).
package app.collection

typealias ObjectSet<E> = androidx.collection.ScatterSet<E>
