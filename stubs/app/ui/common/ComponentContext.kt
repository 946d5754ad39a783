// Stands in for Decompose's ComponentContext under the name the code uses.
package app.ui.common

typealias ComponentContext = com.arkivanov.decompose.ComponentContext
