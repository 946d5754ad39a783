package icons

/** A drawable of the app's resources, by id, mirrored right to left when asked. */
typealias DrawableIcon = app.ui.resources.PainterResource
