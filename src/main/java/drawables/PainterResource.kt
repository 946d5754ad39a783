package drawables

/** The app's drawable to paint, under the name the voice control row uses. */
typealias PainterResource = app.ui.resources.PainterResource
