// Stands in for Decompose's pages navigation source (PagesNavigationSource: the NavigationSource of PagesNavigation events).
package app.pages.model

import com.arkivanov.decompose.router.children.NavigationSource
import com.arkivanov.decompose.router.pages.PagesNavigation

typealias ChildPagesSource = NavigationSource<PagesNavigation.Event<Any>>
