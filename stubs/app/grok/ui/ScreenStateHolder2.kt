// Stands in for Decompose's DefaultComponentContext.
package app.grok.ui

typealias ScreenStateHolder2 = com.arkivanov.decompose.DefaultComponentContext
