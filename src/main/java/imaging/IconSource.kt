package imaging

/** An icon's drawable resource, under the name a toolbar action's icon makes it by. */
typealias IconSource = app.ui.resources.PainterResource
