package appbar

/** An action of the app bar, as its button takes it (no member is read). */
class AppBarAction
