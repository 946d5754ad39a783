package resources

/** A drawable icon by its resource id (and whether it mirrors in right-to-left layouts), under the name the upsell header uses. */
typealias IconSource = app.ui.resources.PainterResource
