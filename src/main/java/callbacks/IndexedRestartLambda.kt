package callbacks

/** The restart of a composable of one argument, chosen by kind (7: the snackbar host's snackbar). */
typealias IndexedRestartLambda = app.chart.ComposableSlotDispatch
