package app.ui.appbar

/** The app bar's view model, whose page selection FunctionReferenceDispatcher's kind 17 hands on. */
typealias ActionDispatcherHolder = ui.appbar.AppBarViewModel
