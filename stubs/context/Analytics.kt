// Stands in for Decompose's ComponentContext under the readable name the code uses.
package context

typealias Analytics = com.arkivanov.decompose.ComponentContext
