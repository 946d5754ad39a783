// Stands in for Decompose's PagesScrollAnimation.Disabled under the name the app bar's pager is configured with.
package pager

typealias PagerConfig = com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation.Disabled
