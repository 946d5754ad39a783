package app.icons

/** The app's icons under the name ContentLambda reads them by. */
typealias AppIcons = app.ui.icons.AppIcons
